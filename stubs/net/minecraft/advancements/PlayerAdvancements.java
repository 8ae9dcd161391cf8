// Stand-in for the game's PlayerAdvancements: the criteria granted to one player.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> granted = new LinkedHashMap<>();

    /** Records the grant; true when it is new. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        return granted.computeIfAbsent(advancement, a -> new LinkedHashSet<>()).add(criterion);
    }

    /** The advancements whose criteria are all granted. */
    public List<ResourceLocation> done() {
        return granted.entrySet().stream()
                .filter(e -> e.getValue().containsAll(e.getKey().func_192073_f().keySet()))
                .map(e -> e.getKey().id).collect(Collectors.toList());
    }
}
