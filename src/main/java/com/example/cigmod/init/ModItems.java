/*
 * Builds every item of the mod once, during class initialization, and hands them to Forge through
 * two event handlers. A creative tab is created first. A static block then constructs 35 items in
 * dependency order: loose cigarettes, lit cigarettes, packs that each wrap a cigarette, vapes,
 * vape packs that each wrap a vape, and finally the lighter and gas can. Each item gets a registry
 * name in the cigmod namespace and is placed in the tab. The item registry event registers all 35
 * objects, and on the client the model event binds each one to an inventory model named after its
 * registry name.
 */
package com.example.cigmod.init;

import com.example.cigmod.items.ItemCigPack;
import com.example.cigmod.items.ItemCigarette;
import com.example.cigmod.items.ItemGasCan;
import com.example.cigmod.items.ItemLighter;
import com.example.cigmod.items.ItemLitCigarette;
import com.example.cigmod.items.ItemVape;
import com.example.cigmod.items.ItemVapePack;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge finds this class by the annotation and subscribes its static handlers to the event bus, so
 * no manual register call is needed. The modid literal equals the value of CigaretteMod.MODID.
 */
@Mod.EventBusSubscriber(modid = "cigmod")
public class ModItems {
    
    /**
     * Declared above the static block so the tab already exists when every item below is put in
     * it, since Java runs static initializers in source order.
     */
    public static final CreativeTabs CIG_MOD_TAB = new CreativeTabs("cigarettes") {
        @Override
        public ItemStack func_78016_d() {
            // Reads the lighter field each time it is called, not when the tab is built. At
            // construction the field is still null because the static block has not run yet, so
            // this method only yields the lighter once class initialization has finished.
            return new ItemStack(ModItems.lighter);
        }

        @Override
        public String func_78024_c() {
            // Returns a fixed string, independent of the "cigarettes" label passed to the
            // constructor.
            return "Cigarettes";
        }
    };

    // Item declarations
    public static final ItemCigarette dblack_cig, dblue_cig, dbrown_cig, dwhite_cig, ppink_cig;
    /**
     * These fields and the ones just above are blank finals, so the compiler demands exactly one
     * assignment to each in the static block. A new field added without its assignment there will
     * not compile.
     */
    public static final ItemLitCigarette dblack_cig_lit, dblue_cig_lit, dbrown_cig_lit, dwhite_cig_lit, ppink_cig_lit;
    public static final ItemCigPack dblack_pack, dblue_pack, dbrown_pack, dwhite_pack, ppink_pack;
    public static final ItemLighter lighter;
    public static final ItemGasCan gas_can;
    /**
     * Nine vape flavours, each paired with the pack field on the next line through a constructor
     * argument in the static block.
     */
    public static final ItemVape v_mango, v_mint, v_strawberry_ice, v_tabacco, v_watermelon, v_blueberry, v_cherry, v_cherry_berry, v_grape;
    public static final ItemVapePack v_mango_pack, v_mint_pack, v_strawberry_ice_pack, v_tabacco_pack, v_watermelon_pack, v_blueberry_pack, v_cherry_pack, v_cherry_berry_pack, v_grape_pack;

    static {
        // The chained calls return a less specific type than the field, so the whole chain is cast
        // back. The constructor string, the first chained call and the registry path are kept
        // identical for every item.
        dblack_cig = (ItemCigarette) new ItemCigarette("dblack_cig")
            .func_77655_b("dblack_cig")
            .setRegistryName("cigmod", "dblack_cig")
            .func_77637_a(CIG_MOD_TAB);
        dblue_cig = (ItemCigarette) new ItemCigarette("dblue_cig")
            .func_77655_b("dblue_cig")
            .setRegistryName("cigmod", "dblue_cig")
            .func_77637_a(CIG_MOD_TAB);
        dbrown_cig = (ItemCigarette) new ItemCigarette("dbrown_cig")
            .func_77655_b("dbrown_cig")
            .setRegistryName("cigmod", "dbrown_cig")
            .func_77637_a(CIG_MOD_TAB);
        dwhite_cig = (ItemCigarette) new ItemCigarette("dwhite_cig")
            .func_77655_b("dwhite_cig")
            .setRegistryName("cigmod", "dwhite_cig")
            .func_77637_a(CIG_MOD_TAB);
        ppink_cig = (ItemCigarette) new ItemCigarette("ppink_cig")
            .func_77655_b("ppink_cig")
            .setRegistryName("cigmod", "ppink_cig")
            .func_77637_a(CIG_MOD_TAB);

        // Lit variants are separate items with their own registry names, not a state of the unlit
        // ones. They are registered and modelled next to their unlit colour.
        dblack_cig_lit = (ItemLitCigarette) new ItemLitCigarette("dblack_cig_lit")
            .func_77655_b("dblack_cig_lit")
            .setRegistryName("cigmod", "dblack_cig_lit")
            .func_77637_a(CIG_MOD_TAB);
        dblue_cig_lit = (ItemLitCigarette) new ItemLitCigarette("dblue_cig_lit")
            .func_77655_b("dblue_cig_lit")
            .setRegistryName("cigmod", "dblue_cig_lit")
            .func_77637_a(CIG_MOD_TAB);
        dbrown_cig_lit = (ItemLitCigarette) new ItemLitCigarette("dbrown_cig_lit")
            .func_77655_b("dbrown_cig_lit")
            .setRegistryName("cigmod", "dbrown_cig_lit")
            .func_77637_a(CIG_MOD_TAB);
        dwhite_cig_lit = (ItemLitCigarette) new ItemLitCigarette("dwhite_cig_lit")
            .func_77655_b("dwhite_cig_lit")
            .setRegistryName("cigmod", "dwhite_cig_lit")
            .func_77637_a(CIG_MOD_TAB);
        ppink_cig_lit = (ItemLitCigarette) new ItemLitCigarette("ppink_cig_lit")
            .func_77655_b("ppink_cig_lit")
            .setRegistryName("cigmod", "ppink_cig_lit")
            .func_77637_a(CIG_MOD_TAB);

        // Each pack receives its colour's cigarette object, which is why the cigarettes are
        // assigned earlier. Reading a blank final before its assignment is a compile error, so
        // moving a pack above its cigarette breaks the build.
        dblack_pack = (ItemCigPack) new ItemCigPack("dblack_pack", dblack_cig)
            .func_77655_b("dblack_pack")
            .setRegistryName("cigmod", "dblack_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(12);
        dblue_pack = (ItemCigPack) new ItemCigPack("dblue_pack", dblue_cig)
            .func_77655_b("dblue_pack")
            .setRegistryName("cigmod", "dblue_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(12);
        dbrown_pack = (ItemCigPack) new ItemCigPack("dbrown_pack", dbrown_cig)
            .func_77655_b("dbrown_pack")
            .setRegistryName("cigmod", "dbrown_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(12);
        dwhite_pack = (ItemCigPack) new ItemCigPack("dwhite_pack", dwhite_cig)
            .func_77655_b("dwhite_pack")
            .setRegistryName("cigmod", "dwhite_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(12);
        ppink_pack = (ItemCigPack) new ItemCigPack("ppink_pack", ppink_cig)
            .func_77655_b("ppink_pack")
            .setRegistryName("cigmod", "ppink_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(12);

        // Unlike the other item types, this constructor takes no argument, so the item's name
        // comes only from the chained calls. The tab icon above builds its stack from this field.
        lighter = (ItemLighter) new ItemLighter()
            .func_77655_b("lighter")
            .setRegistryName("cigmod", "lighter")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1)
            .func_77656_e(64);

        // Built the same way as the lighter, but with 256 instead of 64 in the final chained call.
        gas_can = (ItemGasCan) new ItemGasCan()
            .func_77655_b("gas_can")
            .setRegistryName("cigmod", "gas_can")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1)
            .func_77656_e(256);

        // Initialize vapes
        v_mango = (ItemVape) new ItemVape("v_mango")
            .func_77655_b("v_mango")
            .setRegistryName("cigmod", "v_mango")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_mint = (ItemVape) new ItemVape("v_mint")
            .func_77655_b("v_mint")
            .setRegistryName("cigmod", "v_mint")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_strawberry_ice = (ItemVape) new ItemVape("v_strawberry_ice")
            .func_77655_b("v_strawberry_ice")
            .setRegistryName("cigmod", "v_strawberry_ice")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_tabacco = (ItemVape) new ItemVape("v_tabacco")
            .func_77655_b("v_tabacco")
            .setRegistryName("cigmod", "v_tabacco")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_watermelon = (ItemVape) new ItemVape("v_watermelon")
            .func_77655_b("v_watermelon")
            .setRegistryName("cigmod", "v_watermelon")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_blueberry = (ItemVape) new ItemVape("v_blueberry")
            .func_77655_b("v_blueberry")
            .setRegistryName("cigmod", "v_blueberry")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_cherry = (ItemVape) new ItemVape("v_cherry")
            .func_77655_b("v_cherry")
            .setRegistryName("cigmod", "v_cherry")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_cherry_berry = (ItemVape) new ItemVape("v_cherry_berry")
            .func_77655_b("v_cherry_berry")
            .setRegistryName("cigmod", "v_cherry_berry")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_grape = (ItemVape) new ItemVape("v_grape")
            .func_77655_b("v_grape")
            .setRegistryName("cigmod", "v_grape")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);

        // Initialize vape packs
        v_mango_pack = (ItemVapePack) new ItemVapePack("v_mango_pack", v_mango)
            .func_77655_b("v_mango_pack")
            .setRegistryName("cigmod", "v_mango_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        // Every vape pack takes the vape of the same flavour, so the vape block above must stay
        // before this one, for the same definite-assignment reason as the cigarette packs.
        v_mint_pack = (ItemVapePack) new ItemVapePack("v_mint_pack", v_mint)
            .func_77655_b("v_mint_pack")
            .setRegistryName("cigmod", "v_mint_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_strawberry_ice_pack = (ItemVapePack) new ItemVapePack("v_strawberry_ice_pack", v_strawberry_ice)
            .func_77655_b("v_strawberry_ice_pack")
            .setRegistryName("cigmod", "v_strawberry_ice_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_tabacco_pack = (ItemVapePack) new ItemVapePack("v_tabacco_pack", v_tabacco)
            .func_77655_b("v_tabacco_pack")
            .setRegistryName("cigmod", "v_tabacco_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_watermelon_pack = (ItemVapePack) new ItemVapePack("v_watermelon_pack", v_watermelon)
            .func_77655_b("v_watermelon_pack")
            .setRegistryName("cigmod", "v_watermelon_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_blueberry_pack = (ItemVapePack) new ItemVapePack("v_blueberry_pack", v_blueberry)
            .func_77655_b("v_blueberry_pack")
            .setRegistryName("cigmod", "v_blueberry_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_cherry_pack = (ItemVapePack) new ItemVapePack("v_cherry_pack", v_cherry)
            .func_77655_b("v_cherry_pack")
            .setRegistryName("cigmod", "v_cherry_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_cherry_berry_pack = (ItemVapePack) new ItemVapePack("v_cherry_berry_pack", v_cherry_berry)
            .func_77655_b("v_cherry_berry_pack")
            .setRegistryName("cigmod", "v_cherry_berry_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
        v_grape_pack = (ItemVapePack) new ItemVapePack("v_grape_pack", v_grape)
            .func_77655_b("v_grape_pack")
            .setRegistryName("cigmod", "v_grape_pack")
            .func_77637_a(CIG_MOD_TAB)
            .func_77625_d(1);
    }

    /**
     * When Forge posts the item registry event, all items are handed over in this one call.
     * Anything built in the static block but left out of this list would exist as an object yet
     * never be registered.
     */
    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> event) {
        // Holds 35 entries: five colours times cigarette, lit cigarette and pack (15), nine
        // flavours times vape and pack (18), plus the lighter and gas can (2). The entries are
        // grouped by family, not in declaration order.
        event.getRegistry().registerAll(
            dblack_cig, dblack_cig_lit, dblack_pack,
            dblue_cig, dblue_cig_lit, dblue_pack,
            dbrown_cig, dbrown_cig_lit, dbrown_pack,
            dwhite_cig, dwhite_cig_lit, dwhite_pack,
            ppink_cig, ppink_cig_lit, ppink_pack,
            v_blueberry, v_blueberry_pack,
            v_cherry, v_cherry_pack,
            v_cherry_berry, v_cherry_berry_pack,
            v_grape, v_grape_pack,
            v_mango, v_mango_pack,
            v_mint, v_mint_pack,
            v_strawberry_ice, v_strawberry_ice_pack,
            v_tabacco, v_tabacco_pack,
            v_watermelon, v_watermelon_pack,
            lighter, gas_can
        );
    }

    /**
     * SideOnly strips this method from the dedicated server, which matters because ModelLoader is
     * a client-only class.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRegisterModels(ModelRegistryEvent event) {
        // Mirrors the registration list item for item and in the same order. A new item needs a
        // line here as well, or nothing binds a model to it on the client.
        registerItemModel(dblack_cig);
        registerItemModel(dblack_cig_lit);
        registerItemModel(dblack_pack);
        registerItemModel(dblue_cig);
        registerItemModel(dblue_cig_lit);
        registerItemModel(dblue_pack);
        registerItemModel(dbrown_cig);
        registerItemModel(dbrown_cig_lit);
        registerItemModel(dbrown_pack);
        registerItemModel(dwhite_cig);
        registerItemModel(dwhite_cig_lit);
        registerItemModel(dwhite_pack);
        registerItemModel(ppink_cig);
        registerItemModel(ppink_cig_lit);
        registerItemModel(ppink_pack);
        registerItemModel(v_blueberry);
        registerItemModel(v_blueberry_pack);
        registerItemModel(v_cherry);
        registerItemModel(v_cherry_pack);
        registerItemModel(v_cherry_berry);
        registerItemModel(v_cherry_berry_pack);
        registerItemModel(v_grape);
        registerItemModel(v_grape_pack);
        registerItemModel(v_mango);
        registerItemModel(v_mango_pack);
        registerItemModel(v_mint);
        registerItemModel(v_mint_pack);
        registerItemModel(v_strawberry_ice);
        registerItemModel(v_strawberry_ice_pack);
        registerItemModel(v_tabacco);
        registerItemModel(v_tabacco_pack);
        registerItemModel(v_watermelon);
        registerItemModel(v_watermelon_pack);
        // The lighter and gas can close both lists, matching their place in onRegisterItems.
        registerItemModel(lighter);
        registerItemModel(gas_can);
    }

    /**
     * Maps only metadata 0 of the item to its inventory model, so any other metadata value gets no
     * model from this method.
     */
    @SideOnly(Side.CLIENT)
    private static void registerItemModel(Item item) {
        // The model location is the registry name plus the inventory variant. For example,
        // dblack_cig, registered as cigmod:dblack_cig, resolves to cigmod:dblack_cig#inventory.
        // getRegistryName is non-null here because every field got its name in the static block
        // before any event could reach this class.
        ModelLoader.setCustomModelResourceLocation(item, 0, 
            new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
