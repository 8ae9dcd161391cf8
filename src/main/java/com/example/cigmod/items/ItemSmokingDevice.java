package com.example.cigmod.items;

import com.example.cigmod.advancements.ModAdvancements;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * A held-use smoking item. A session lasts up to 100 ticks. Effects are granted every 20 ticks and
 * on release, and the server spends one use per 20 ticks.
 */
public abstract class ItemSmokingDevice extends Item {
    
    protected final int maxUses;
    private static final int SMOKE_DURATION = 100; // 5 seconds in ticks
    
    public ItemSmokingDevice(int maxUses) {
        this.maxUses = maxUses;
        this.func_77625_d(1); // Stack size 1
        this.func_77656_e(maxUses); // durability = uses
        this.setNoRepair();
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return false; // Never show the durability bar
    }

    @Override
    public boolean func_77645_m() {
        return true; // item takes damage
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Starts the hold; the per-tick work runs in onUsingTick.
        player.func_184598_c(hand); // Start using
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
    
    protected void triggerAdvancement(EntityPlayerMP player, String advancementId) {
        if (player != null && !player.field_70170_p.field_72995_K) {
            ModAdvancements.grantAdvancement(player, advancementId);
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
        World world = player.field_70170_p;
        // count is the ticks left in this use, so each holder's tick number comes from its own use
        int useTicks = func_77626_a(stack) - count + 1;
        
        // Only do durability and advancement logic on server side
        if (!world.field_72995_K) {
            // Trigger advancement only when smoking actually starts (first tick)
            if (useTicks == 1 && player instanceof EntityPlayerMP) {
                triggerAdvancement((EntityPlayerMP) player, ModAdvancements.FIRST_SMOKE);
            }
            
            // Apply potion effects and handle durability every 20 ticks (1 second)
            if (useTicks % 20 == 0) {
                applyPositiveEffects(player);
                
                if (useTicks >= 20) {
                    // When one use is left, that interval removes the item instead of damaging it
                    // and ends the use. With max 10, damage 9 means the next interval removes it.
                    if (stack.func_77952_i() >= stack.func_77958_k() - 1) {
                        stack.func_190918_g(1);
                        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 0.8F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
                        player.func_184597_cx();
                        return;
                    } else {
                        stack.func_77972_a(1, player);
                    }
                }
            }
        } else {
            // Client-side visual effects
            if (useTicks > 1 && useTicks % 2 == 0) {
                spawnParticles(world, player);
            }
            
            // The tick is tested first, so shouldPlaySound runs only on ticks that may play.
            if (useTicks % 10 == 0 && shouldPlaySound()) {
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        getSoundEvent(), getSoundCategory(), 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
        }
        
        // Stop using after full duration
        if (useTicks >= SMOKE_DURATION) {
            player.func_184597_cx();
        }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Releasing also reapplies the effects, so stopping early still gives the full minute.
        // Apply effects when the player stops using the item
        if (!worldIn.field_72995_K && entityLiving instanceof EntityPlayer) {
            applyPositiveEffects(entityLiving);
        }
    }

    private void applyPositiveEffects(EntityLivingBase player) {
        int durationTicks = 20 * 60; // 60 seconds (1 minute)
        int amplifier = 0;
        player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, durationTicks, amplifier));    // HASTE
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, durationTicks, amplifier));    // REGENERATION
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, durationTicks, amplifier)); // SPEED
        player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, durationTicks, amplifier));   // JUMP_BOOST
        player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, durationTicks, amplifier));     // STRENGTH
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return SMOKE_DURATION; // 5 seconds of using animation
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW; // Bow use animation
    }
    
    // Abstract methods for subclasses to implement
    protected abstract void spawnParticles(World world, EntityLivingBase player);
    protected abstract SoundEvent getSoundEvent();
    protected abstract SoundCategory getSoundCategory();
    protected abstract boolean shouldPlaySound();
}
