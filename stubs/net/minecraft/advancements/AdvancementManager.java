// Stand-in for the game's AdvancementManager: reads advancements from assets/<domain>/advancements/.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

    /** The advancement of that name, or null when there is none. */
    public Advancement func_192778_a(ResourceLocation id) {
        // Reads each name lazily from the classpath and caches it, misses included, unlike the
        // game, which loads every advancement when the server starts.
        if (!loaded.containsKey(id)) {
            loaded.put(id, read(id));
        }
        return loaded.get(id);
    }

    private static Advancement read(ResourceLocation id) {
        String file = "/assets/" + id.domain + "/advancements/" + id.path + ".json";
        try (InputStream in = AdvancementManager.class.getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            Map<String, JsonElement> criteria = new LinkedHashMap<>();
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("criteria").entrySet().forEach(e -> criteria.put(e.getKey(), e.getValue()));
            return new Advancement(id, criteria);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
