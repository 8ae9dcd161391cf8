// Stand-in for Forge's ModelLoader: keeps each item's model binding and checks its files.
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModelLoader {
    private static final Logger LOGGER = LogManager.getLogger("ModelLoader");
    public static final Map<Item, Map<Integer, ModelResourceLocation>> bindings = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        bindings.computeIfAbsent(item, i -> new TreeMap<>()).put(meta, location);
        // Forge only records the binding here and loads models later, but this stub reads the
        // model file at once and logs a missing file or a missing texture in the model's own
        // domain.
        String file = "/assets/" + location.domain + "/models/item/" + location.path + ".json";
        try (InputStream in = ModelLoader.class.getResourceAsStream(file)) {
            if (in == null) {
                LOGGER.error("Exception loading model for variant {}: {} is missing", location, file);
                return;
            }
            JsonObject model = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (model.has("textures")) {
                for (Map.Entry<String, JsonElement> texture : model.getAsJsonObject("textures").entrySet()) {
                    ResourceLocation name = new ResourceLocation(texture.getValue().getAsString());
                    String png = "/assets/" + name.domain + "/textures/" + name.path + ".png";
                    if (name.domain.equals(location.domain) && ModelLoader.class.getResource(png) == null) {
                        LOGGER.error("Missing texture {} of model {}", png, location);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
