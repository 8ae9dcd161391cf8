/*
 * Mod entry point: Forge calls preInit, init and postInit in that order, and each logs a line and
 * then hands the phase to the side-specific proxy. preInit has to run first because it stores the
 * logger that the later phases and the advancement handler rely on. It also subscribes the
 * advancement handler to the event bus.
 */
package com.example.cigmod;

import com.example.cigmod.advancements.ModAdvancements;
import com.example.cigmod.proxy.IProxy;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = CigaretteMod.MODID, name = CigaretteMod.NAME, version = CigaretteMod.VERSION)
public class CigaretteMod {
    public static final String MODID = "cigmod";
    public static final String NAME = "Cigarette Mod";
    public static final String VERSION = "2.0";

    /**
     * Forge fills this field with a ClientProxy or ServerProxy instance, chosen by side, before
     * any of the lifecycle handlers below run.
     */
    @SidedProxy(clientSide = "com.example.cigmod.proxy.ClientProxy", serverSide = "com.example.cigmod.proxy.ServerProxy")
    public static IProxy proxy;

    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        logger.info("Pre-initializing Cigarette Mod");

        // Registering the class rather than an instance subscribes only its static handlers.
        MinecraftForge.EVENT_BUS.register(ModAdvancements.class);

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info("Initializing Cigarette Mod");
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        logger.info("Post-initializing Cigarette Mod");
        
        proxy.postInit();
    }

    public void registerItemRenderer(Item item, int meta, String id) {
        proxy.registerItemRenderer(item, meta, id);
    }
}
