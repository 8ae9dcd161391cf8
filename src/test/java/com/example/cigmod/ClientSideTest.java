/*
 * Client-side tests that load the mod once through Host and check what a client gets: a model
 * bound to every registered item, the creative tab with its names, smoke, cloud and sounds while
 * smoking or vaping, and no cigarette from a pack. Each gameplay test builds a player holding one
 * item and drives it with Host.rightClick and Host.tick. The Loader is built once per class in a
 * static field and shared by every test.
 */
package com.example.cigmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import com.example.cigmod.init.ModItems;
import com.example.cigmod.proxy.ClientProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClientSideTest {
    private static Loader loader;

    @BeforeClass
    public static void load() throws Exception {
        loader = Host.load(Side.CLIENT);
    }

    private static EntityPlayer clientPlayer(Item held) {
        EntityPlayer player = new EntityPlayer(new World(true));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    @Test
    public void loadsOnClientAndBindsEveryModel() {
        assertTrue(CigaretteMod.proxy instanceof ClientProxy);
        assertEquals(35, loader.items.entries.size());
        for (Item item : loader.items.entries.values()) {
            // Each item must be bound at meta 0 to its registry name with the inventory variant,
            // such as cigmod:gas_can#inventory.
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.bindings.get(item).get(0).toString());
        }
        // Host records every warning or worse logged so far, so none may have been logged.
        assertEquals(Collections.emptyList(), Host.warnings);
        assertEquals(Collections.singletonList(new ResourceLocation("cigmod:root")), loader.player.func_192039_O().done());
    }

    @Test
    public void registerItemRendererBindsTheVariantForThatMeta() {
        ((CigaretteMod) loader.mod).registerItemRenderer(ModItems.gas_can, 3, "full");
        // The variant is kept as given, so meta 3 of the gas can maps to cigmod:gas_can#full.
        assertEquals("cigmod:gas_can#full", ModelLoader.bindings.get(ModItems.gas_can).get(3).toString());
    }

    @Test
    public void creativeTabShowsEveryItemWithItsName() {
        assertEquals("Cigarettes", ModItems.CIG_MOD_TAB.func_78024_c());
        assertEquals(ModItems.lighter, ModItems.CIG_MOD_TAB.func_78016_d().func_77973_b());
        assertEquals(35, ModItems.CIG_MOD_TAB.items.size());
        for (Item item : ModItems.CIG_MOD_TAB.items) {
            // No item may show its raw key, item.<name>.name, as its display name.
            assertNotEquals(item.getUnlocalizedName() + ".name", Loader.displayName(item));
        }
        assertEquals("Lit Pink Cigarette", Loader.displayName(ModItems.ppink_cig_lit));
    }

    @Test
    public void smokingShowsSmokeAndPlaysSounds() {
        EntityPlayer smoker = clientPlayer(ModItems.dwhite_cig_lit);
        Host.rightClick(smoker, EnumHand.MAIN_HAND);
        Host.tick(smoker, 100);
        assertTrue(smoker.field_70170_p.particles.contains(EnumParticleTypes.SMOKE_NORMAL));
        // 100 ticks of a lit cigarette give 10 fire ambient sounds, yet its damage stays 0 on the
        // client.
        assertEquals(Collections.nCopies(10, SoundEvents.field_187643_bs), smoker.field_70170_p.sounds);
        assertEquals(0, smoker.func_184614_ca().func_77952_i());

        EntityPlayer vaper = clientPlayer(ModItems.v_cherry);
        Host.rightClick(vaper, EnumHand.MAIN_HAND);
        Host.tick(vaper, 10);
        assertTrue(vaper.field_70170_p.particles.contains(EnumParticleTypes.CLOUD));
        // Within the first 10 ticks of vaping, exactly one extinguish sound is heard.
        assertEquals(Collections.singletonList(SoundEvents.field_187646_bt), vaper.field_70170_p.sounds);
        Host.tick(vaper, 90);
    }

    @Test
    public void packOnClientPassesAndGivesNothing() {
        EntityPlayer player = clientPlayer(ModItems.dblue_pack);
        assertEquals(EnumActionResult.PASS, Host.rightClick(player, EnumHand.MAIN_HAND).getType());
        assertEquals(0, player.func_184614_ca().func_77952_i());
        // Slot 1 is the first main slot after the held slot 0, so its staying empty shows no
        // cigarette was given.
        assertTrue(player.field_71071_by.slots[1].func_190926_b());
    }
}
