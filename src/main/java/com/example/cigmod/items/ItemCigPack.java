/*
 * Pack that gives one cigarette of its configured kind per right-click through ItemPack, losing
 * one point of durability per use instead of being consumed.
 */
package com.example.cigmod.items;

import net.minecraft.item.ItemStack;

public class ItemCigPack extends ItemPack {

    private final ItemCigarette cigaretteItem;

    public ItemCigPack(String name, ItemCigarette cigaretteItem) {
        // Max damage is 19, and the stack breaks once a use pushes its damage past that.
        super(19, false); // 19 uses, not single use
        this.cigaretteItem = cigaretteItem;
        this.func_77655_b(name);
    }

    @Override
    protected ItemStack getContainedItem(ItemStack stack) {
        return new ItemStack(cigaretteItem);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // Make sure bar shows when damaged
        return stack.func_77952_i() > 0;
    }
}
