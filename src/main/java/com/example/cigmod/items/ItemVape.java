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
 * A vape with 200 uses. At five uses per 100-tick session, that is 40 sessions.
 */
public class ItemVape extends ItemSmokingDevice {

    private static final int MAX_USES = 200;
    /**
     * Held on the item, so this gate is shared by every vape stack.
     */
    private long lastSoundTime = 0;

    public ItemVape(String name) {
        super(MAX_USES);
        this.func_77655_b(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    protected void spawnParticles(World world, EntityLivingBase player) {
        double yawRad = Math.toRadians(player.field_70177_z);
        // Offset particles slightly in front of the player's face instead of passing through the body
        double x = player.field_70165_t - Math.sin(yawRad) * 0.6D;
        double y = player.field_70163_u + player.func_70047_e() - 0.2D; // Appear from mouth level
        double z = player.field_70161_v + Math.cos(yawRad) * 0.6D;

        // Two cloud particles per call, with wider drift than the cigarette smoke.
        for (int i = 0; i < 2; ++i) {
            double dx = (world.field_73012_v.nextDouble() - 0.5D) * 0.15D;
            double dy = world.field_73012_v.nextDouble() * 0.15D;
            double dz = (world.field_73012_v.nextDouble() - 0.5D) * 0.15D;
            world.func_175688_a(EnumParticleTypes.CLOUD, x, y, z, dx, dy, dz);
        }
    }
    
    @Override
    protected SoundEvent getSoundEvent() {
        return SoundEvents.field_187646_bt;
    }

    @Override
    protected SoundCategory getSoundCategory() {
        return SoundCategory.PLAYERS;
    }
    
    @Override
    protected boolean shouldPlaySound() {
        // Play sound no more than once per 500ms
        long currentTime = System.currentTimeMillis();
        // Wall-clock gate. Returning true stamps the time, so each sound played starts a new
        // 500 ms wait.
        if (currentTime - lastSoundTime > 500) {
            lastSoundTime = currentTime;
            return true;
        }
        return false;
    }
}
