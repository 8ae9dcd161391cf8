// Stand-in for the game's Advancement: its name and its criteria.
package net.minecraft.advancements;

import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    public final ResourceLocation id;
    private final Map<String, JsonElement> criteria;

    public Advancement(ResourceLocation id, Map<String, JsonElement> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    /**
     * Raw JSON here; the game returns parsed Criterion objects.
     */
    public Map<String, JsonElement> func_192073_f() {
        return criteria;
    }
}
