/*
 * Unstackable lighter with 64 uses, which ItemCigarette spends one at a time. Right-clicking it
 * with an ItemGasCan in the off hand refuels it on the server by lowering its damage and charging
 * the can, with a sound and smoke. Anvil repair is turned off, and the lighter is its own
 * container item.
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemLighter extends Item {

    public ItemLighter() {
        this.func_77625_d(1);
        this.func_77656_e(64);
        this.setNoRepair();
        // Naming itself as its container item means a recipe that uses the lighter hands one back.
        this.func_77642_a(this);
    }

    @Override
    public boolean func_77645_m() {
        return true; // item takes damage
    }

    @Override
    public boolean isRepairable() {
        return false; // disable anvil repair
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack lighterStack = player.func_184586_b(hand);
        ItemStack offHandStack = player.func_184592_cb();

        // Only the off hand is checked, so the can must be there and the lighter in the main hand.
        if (!offHandStack.func_190926_b() && offHandStack.func_77973_b() instanceof ItemGasCan) {
            // The client only reports success, and all changes happen on the server.
            if (world.field_72995_K) {
                return new ActionResult<>(EnumActionResult.SUCCESS, lighterStack);
            }
            int lighterUsesMissing = lighterStack.func_77952_i();
            int gasUsesAvailable = offHandStack.func_77958_k() - offHandStack.func_77952_i();

            // One unit of gas restores up to five lighter uses
            int lighterUsesRestored = Math.min(lighterUsesMissing, gasUsesAvailable * 5);

            // A full lighter or an empty can restores nothing and falls through to default
            // behaviour.
            if (lighterUsesRestored > 0) {
                lighterStack.func_77964_b(lighterStack.func_77952_i() - lighterUsesRestored);
                // This rounds restored / 5 up: with 12 uses missing and 10 gas left, min(12, 50) =
                // 12 are restored, costing (12 + 4) / 5 = 3 gas.
                offHandStack.func_77972_a((lighterUsesRestored + 4) / 5, player);

                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187633_N, SoundCategory.PLAYERS, 0.5F, 1.0F);

                for (int i = 0; i < 5; ++i) {
                    world.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                            player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D,
                            player.field_70163_u + 1.0D + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D,
                            player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D,
                            0.0D, 0.1D, 0.0D);
                }
                return new ActionResult<>(EnumActionResult.SUCCESS, lighterStack);
            }
        }

        return super.func_77659_a(world, player, hand);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }
}
