// Stand-in for Forge's IForgeRegistryEntry: what a registry keeps its entries under.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry {
    ResourceLocation getRegistryName();
}
