/*
 * Unlit cigarette that is lit by right-clicking it while the other hand holds an ItemLighter. On
 * the server, one cigarette becomes the lit item from resolveLitItem, the lighter loses one
 * durability point and a sound plays. With no lighter, default Item behaviour applies.
 */
package com.example.cigmod.items;

import com.example.cigmod.init.ModItems;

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

public class ItemCigarette extends Item {

    private final String name;

    public ItemCigarette(String name) {
        this.name = name;
        this.func_77625_d(20);
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, @Nonnull EnumHand hand) {
        ItemStack cigaretteStack = playerIn.func_184586_b(hand);
        // Either hand can hold the lighter, because this picks whichever hand was not clicked.
        ItemStack otherHandStack = (hand == EnumHand.MAIN_HAND) ? playerIn.func_184592_cb() : playerIn.func_184614_ca();

        if (!otherHandStack.func_190926_b() && otherHandStack.func_77973_b() instanceof ItemLighter) {
            if (!worldIn.field_72995_K) {
                ItemStack litCigStack = new ItemStack(resolveLitItem());

                // With 5 cigarettes the stack drops to 4 and the lit one goes to the inventory, or
                // is dropped at the player if the inventory is full. A lone cigarette is replaced
                // in the hand.
                if (cigaretteStack.func_190916_E() > 1) {
                    cigaretteStack.func_190918_g(1);
                    if (!playerIn.field_71071_by.func_70441_a(litCigStack)) {
                        playerIn.func_71019_a(litCigStack, false);
                    }
                } else {
                    playerIn.func_184611_a(hand, litCigStack);
                }

                otherHandStack.func_77972_a(1, playerIn);
                worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187649_bu, SoundCategory.PLAYERS, 0.5F, 1.0F);
            }
            // The held stack is read again because the single-cigarette branch replaced it with
            // the lit one.
            return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }

        return super.func_77659_a(worldIn, playerIn, hand);
    }

    private Item resolveLitItem() {
        switch (name) {
            case "dblue_cig": return ModItems.dblue_cig_lit;
            case "dblack_cig": return ModItems.dblack_cig_lit;
            case "dbrown_cig": return ModItems.dbrown_cig_lit;
            case "dwhite_cig": return ModItems.dwhite_cig_lit;
            case "ppink_cig": return ModItems.ppink_cig_lit;
            // A name with no lit variant returns this item, so lighting it yields another unlit
            // cigarette of the same kind.
            default: return this;
        }
    }
}
