/*
 * Base for items that are opened by right-click to give out another item. On the server it asks
 * the subclass for that item through getContainedItem and puts it in the inventory or drops it. It
 * then either consumes the pack or adds one damage, and plays a sound.
 */
package com.example.cigmod.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class ItemPack extends Item {
    private final int maxUses;
    private final boolean singleUse;

    public ItemPack(int maxUses, boolean singleUse) {
        this.maxUses = maxUses;
        this.singleUse = singleUse;
        this.func_77625_d(1); // Stack size 1
        this.func_77656_e(maxUses); // durability = uses
        this.setNoRepair();
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            ItemStack itemToGive = getContainedItem(stack);
            // A null result makes the click pass without giving or wearing anything.
            if (itemToGive != null) {
                // If the inventory cannot take the item, it is dropped at the player instead.
                if (!player.field_71071_by.func_70441_a(itemToGive)) {
                    player.func_71019_a(itemToGive, false);
                }
                
                // Single-use packs are consumed, others lose durability
                if (singleUse) {
                    stack.func_190918_g(1);
                } else {
                    stack.func_77972_a(1, player);
                }
                
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);
                return new ActionResult<>(EnumActionResult.SUCCESS, stack);
            }
        }
        // The client side always ends here with PASS, as does a null contained item.
        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    protected abstract ItemStack getContainedItem(ItemStack stack);
}
