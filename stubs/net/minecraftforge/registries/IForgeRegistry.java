// Stand-in for Forge's IForgeRegistry: entries kept under their registry names.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's IForgeRegistry is an interface; this stub is a concrete class.
 */
public class IForgeRegistry<T extends IForgeRegistryEntry> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    @SafeVarargs
    public final void registerAll(T... values) {
        for (T value : values) {
            ResourceLocation name = value.getRegistryName();
            if (name == null || entries.containsKey(name)) {
                throw new IllegalArgumentException("Cannot register " + value + " under the name " + name);
            }
            entries.put(name, value);
        }
    }
}
