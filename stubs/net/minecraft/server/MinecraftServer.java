// Stand-in for the game's MinecraftServer: holds the advancement manager.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {
    private final AdvancementManager advancements = new AdvancementManager();

    public AdvancementManager func_191949_aK() {
        return advancements;
    }
}
