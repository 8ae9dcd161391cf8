/*
 * Server-side load tests: the mod must pick the server proxy, register 35 items under their
 * registry names, bind no models and leave only the root advancement done; granting an unknown
 * advancement must log a warning and grant nothing.
 */
package com.example.cigmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import com.example.cigmod.advancements.ModAdvancements;
import com.example.cigmod.init.ModItems;
import com.example.cigmod.proxy.ServerProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerSideTest {
    private static Loader loader;

    @BeforeClass
    public static void load() throws Exception {
        loader = Host.load(Side.SERVER);
    }

    @Test
    public void loadsOnDedicatedServerWithoutModels() {
        assertTrue(CigaretteMod.proxy instanceof ServerProxy);
        assertEquals(35, loader.items.entries.size());
        assertEquals(ModItems.v_grape_pack, loader.items.entries.get(new ResourceLocation("cigmod:v_grape_pack")));
        // The server proxy's registerItemRenderer is empty, so no item reaches the model bindings.
        assertTrue(ModelLoader.bindings.isEmpty());
        assertEquals(Collections.singletonList(new ResourceLocation("cigmod:root")), loader.player.func_192039_O().done());
    }

    @Test
    public void registerItemRendererDoesNothingOnServer() {
        ((CigaretteMod) loader.mod).registerItemRenderer(ModItems.lighter, 1, "inventory");
        // Even a direct call through the mod changes nothing on the server.
        assertTrue(ModelLoader.bindings.isEmpty());
    }

    @Test
    public void grantOfMissingAdvancementWarnsAndGrantsNothing() {
        EntityPlayerMP player = new EntityPlayerMP(loader.server, new World(false));
        ModAdvancements.grantAdvancement(player, "cigmod:no_such_advancement");
        // The message must match exactly as Host formats it, WARN prefix included.
        assertTrue(Host.warnings.contains("WARN Could not find advancement: cigmod:no_such_advancement"));
        assertTrue(player.func_192039_O().done().isEmpty());
    }
}
