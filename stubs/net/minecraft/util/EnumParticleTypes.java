// Stand-in for the game's EnumParticleTypes: the particles the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, SMOKE_LARGE, FLAME, CLOUD }
