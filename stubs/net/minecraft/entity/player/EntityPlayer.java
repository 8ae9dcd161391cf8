// Stand-in for the game's EntityPlayer: its inventory, its hands and what it drops.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    /**
     * Fixed at slot 0; the game uses the selected hotbar slot.
     */
    public ItemStack func_184614_ca() {
        return field_71071_by.slots[0];
    }

    public ItemStack func_184592_cb() {
        return field_71071_by.slots[InventoryPlayer.OFF_HAND];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        field_71071_by.slots[hand == EnumHand.MAIN_HAND ? 0 : InventoryPlayer.OFF_HAND] = stack;
    }

    /**
     * Only listed here; the game spawns an item entity.
     */
    public void func_71019_a(ItemStack stack, boolean traceItem) {
        field_70170_p.drops.add(stack);
    }
}
