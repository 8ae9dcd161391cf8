package com.example.cigmod.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Ten uses, spent one per 20 ticks of smoking. A 100-tick session spends five, so it lasts two
 * full sessions.
 */
public class ItemLitCigarette extends ItemSmokingDevice {
    private static final int MAX_USES = 10;
    
    public ItemLitCigarette(String name) {
        super(MAX_USES);
        this.func_77655_b(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    protected void spawnParticles(World world, EntityLivingBase player) {
        double yawRad = Math.toRadians(player.field_70177_z);
        // Offset particles slightly in front of the player's face instead of passing through the body
        double x = player.field_70165_t - Math.sin(yawRad) * 0.6D;
        double y = player.field_70163_u + player.func_70047_e() - 0.2D; // Same height as vape
        double z = player.field_70161_v + Math.cos(yawRad) * 0.6D;

        // Spawn more particles for cigarette
        for (int i = 0; i < 3; ++i) {
            double dx = (world.field_73012_v.nextDouble() - 0.5D) * 0.1D;
            double dy = world.field_73012_v.nextDouble() * 0.1D;
            double dz = (world.field_73012_v.nextDouble() - 0.5D) * 0.1D;
            world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, dx, dy, dz);
        }
        
        // Add some flame particles for the lit end
        if (world.field_73012_v.nextFloat() < 0.3) {
            world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0, 0.01D, 0);
        }
    }
    
    @Override
    protected SoundEvent getSoundEvent() {
        return SoundEvents.field_187643_bs;
    }

    @Override
    protected SoundCategory getSoundCategory() {
        return SoundCategory.PLAYERS;
    }
    
    @Override
    protected boolean shouldPlaySound() {
        // Always true, so the base class plays this sound every 10 ticks.
        return true; // No rate limit for cigarette sound
    }
}
