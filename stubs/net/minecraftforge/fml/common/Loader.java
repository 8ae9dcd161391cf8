// Stand-in for FML's Loader, and the start: main(side) loads the mod in FML's order, starts a server,
// logs a player in and prints what the game would show.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Loader {
    private static final Logger LOGGER = LogManager.getLogger("FML");
    public final Object mod;
    public final IForgeRegistry<Item> items = new IForgeRegistry<>();
    public final MinecraftServer server;
    public final EntityPlayerMP player;

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase(Locale.ROOT));
        new Loader(side).print(side);
    }

    public Loader(Side side) throws Exception {
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().get();
        String modid = modClass.getAnnotation(Mod.class).modid();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // FML treats an empty modid as the mod that owns the class, but here a subscriber is
            // registered only when its modid equals the @Mod one.
            if (subscriber != null && subscriber.modid().equals(modid)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(mod, Class.forName(name).newInstance());
                LOGGER.info("Injected proxy {}", name);
            }
        }
        handle(new FMLPreInitializationEvent(modid));
        // Only the item registry is posted; FML fires a Register event for each registry, blocks
        // before items, so Block handlers never run here.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(items));
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        handle(new FMLInitializationEvent());
        handle(new FMLPostInitializationEvent());

        // Only a server-side world and player exist here; the client side of the game also has a
        // remote world with its own player, so client-world branches never run.
        LOGGER.info("Starting {} server", side == Side.CLIENT ? "integrated" : "dedicated");
        server = new MinecraftServer();
        player = new EntityPlayerMP(server, new World(false));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The classes of the class-path folder that holds the @Mod class, as FML scans a mod's jar. */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = Loader.class.getClassLoader();
        for (URL root : Collections.list(loader.getResources(""))) {
            Path base = Paths.get(root.toURI());
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            // FML reads annotations with ASM across every mod source, whereas here classes are
            // loaded and only the first root holding a @Mod class is used.
            if (classes.stream().anyMatch(c -> c.isAnnotationPresent(Mod.class))) {
                return classes;
            }
        }
        throw new IllegalStateException("No @Mod class on the class path");
    }

    private void handle(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** The name the game shows for an item, from assets/<domain>/lang/en_us.lang. */
    public static String displayName(Item item) {
        String key = item.getUnlocalizedName() + ".name";
        // Only the item's own domain file is read, on each call; the game merges every domain's
        // lang files, so a key defined in another domain is found there but not here.
        String file = "/assets/" + item.getRegistryName().domain + "/lang/en_us.lang";
        try (InputStream in = Loader.class.getResourceAsStream(file)) {
            Properties lang = new Properties();
            if (in != null) {
                lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            return lang.getProperty(key, key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void print(Side side) {
        System.out.println("Registered items:");
        for (Item item : items.entries.values()) {
            System.out.println("  " + item.getRegistryName() + " \"" + displayName(item) + "\"");
        }
        for (CreativeTabs tab : CreativeTabs.all) {
            System.out.println("Creative tab \"" + tab.func_78024_c() + "\": icon "
                    + tab.func_78016_d().func_77973_b().getRegistryName() + ", " + tab.items.size() + " items");
        }
        if (side == Side.CLIENT) {
            System.out.println("Item models:");
            for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> binding : ModelLoader.bindings.entrySet()) {
                System.out.println("  " + binding.getKey().getRegistryName() + " " + binding.getValue());
            }
        }
        System.out.println("Advancements done by the player: " + player.func_192039_O().done());
    }
}
