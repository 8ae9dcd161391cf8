// Stand-in for the game's InventoryPlayer: 36 main slots (the main hand is slot 0) and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public static final int OFF_HAND = 36;
    public final ItemStack[] slots = new ItemStack[37];

    public InventoryPlayer() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    /** Tops up stacks of the same item and damage, then fills empty main slots; true when all is placed. */
    public boolean func_70441_a(ItemStack stack) {
        int limit = Math.min(stack.func_77973_b().getItemStackLimit(), 64);
        for (int i = 0; i < OFF_HAND; i++) {
            if (!slots[i].func_190926_b() && slots[i].func_77973_b() == stack.func_77973_b()
                    && slots[i].func_77952_i() == stack.func_77952_i()) {
                move(stack, slots[i], limit);
            }
        }
        for (int i = 0; i < OFF_HAND && !stack.func_190926_b(); i++) {
            if (slots[i].func_190926_b()) {
                slots[i] = new ItemStack(stack.func_77973_b());
                slots[i].func_77964_b(stack.func_77952_i());
                stack.func_190918_g(1);
                move(stack, slots[i], limit);
            }
        }
        return stack.func_190926_b();
    }

    private static void move(ItemStack from, ItemStack to, int limit) {
        int moved = Math.max(0, Math.min(from.func_190916_E(), limit - to.func_190916_E()));
        to.func_190917_f(moved);
        from.func_190918_g(moved);
    }
}
