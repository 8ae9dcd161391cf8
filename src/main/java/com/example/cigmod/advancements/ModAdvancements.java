package com.example.cigmod.advancements;

import com.example.cigmod.CigaretteMod;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Handles all advancements in the mod
 */
public class ModAdvancements {
    // IDs for advancements
    public static final String ROOT_ADVANCEMENT = "cigmod:root";
    /**
     * IDs use the domain:path form, so "cigmod:first_smoke" resolves to domain cigmod and path
     * first_smoke.
     */
    public static final String FIRST_SMOKE = "cigmod:first_smoke";
    public static final String STOP_HERE_COWBOY = "cigmod:stop_here_cowboy";

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only an EntityPlayerMP can take a grant; any other player on a login event is skipped.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            // Grant the root advancement when a player logs in
            grantAdvancement(player, ROOT_ADVANCEMENT);
        }
    }

    /**
     * Grant an advancement to a player
     * @param player The player to grant the advancement to
     * @param advancementId The ID of the advancement
     */
    public static void grantAdvancement(EntityPlayerMP player, String advancementId) {
        MinecraftServer server = player.func_184102_h();
        // Without a server there is no advancement manager to search, so the grant is dropped
        // without a message.
        if (server == null) return;

        // Look the advancement up in the server's advancement manager
        ResourceLocation res = new ResourceLocation(advancementId);
        Advancement advancement = server.func_191949_aK().func_192778_a(res);
        
        if (advancement != null) {
            // Grant all criteria for this advancement
            for (String criteria : advancement.func_192073_f().keySet()) {
                player.func_192039_O().func_192750_a(advancement, criteria);
            }
        } else if (CigaretteMod.logger != null) {
            CigaretteMod.logger.warn("Could not find advancement: {}", advancementId);
        }
    }

    /**
     * Grant an advancement to a player
     * @param player The player to grant the advancement to
     * @param advancementId The ID of the advancement
     */
    public static void grantAdvancement(EntityPlayer player, String advancementId) {
        if (player instanceof EntityPlayerMP) {
            // The cast selects the EntityPlayerMP overload, so this does not call itself again;
            // client-side players are ignored.
            grantAdvancement((EntityPlayerMP) player, advancementId);
        }
    }
}
