// Stand-in for the game's World: keeps what was played, spawned and dropped in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound,
            SoundCategory category, float volume, float pitch) {
        // Only records the sound, ignoring player, position, category, volume and pitch, where the
        // game plays it to nearby listeners.
        sounds.add(sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy,
            double dz, int... parameters) {
        particles.add(type);
    }
}
