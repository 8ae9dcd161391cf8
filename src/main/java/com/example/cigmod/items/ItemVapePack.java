/*
 * One-shot pack that gives a single vape through ItemPack and is then consumed, because singleUse
 * shrinks the stack instead of damaging it. Its durability bar is never shown.
 */
package com.example.cigmod.items;

import net.minecraft.item.ItemStack;

public class ItemVapePack extends ItemPack {

    private final ItemVape vapeItem;

    public ItemVapePack(String name, ItemVape vapeItem) {
        super(1, true); // 1 use, single use
        this.vapeItem = vapeItem;
        this.func_77655_b(name);
    }

    @Override
    protected ItemStack getContainedItem(ItemStack stack) {
        return new ItemStack(vapeItem);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // Don't show durability for single use items
        return false;
    }
}
