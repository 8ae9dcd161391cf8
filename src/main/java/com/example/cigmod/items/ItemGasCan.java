/*
 * Unstackable fuel can for ItemLighter whose 256 durability points are its gas, so the gas left is
 * max damage minus current damage.
 */
package com.example.cigmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGasCan extends Item {

    public ItemGasCan() {
        this.func_77625_d(1);
        this.func_77656_e(256); // durability = gas capacity
        this.setNoRepair();
    }

    @Override
    public boolean func_77645_m() {
        return true; // item takes damage
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }
}
