/*
 * Server-side gameplay tests: each builds an EntityPlayerMP with chosen stacks in both hands, runs
 * the held item's use with Host.rightClick, advances an active use with Host.tick, then checks
 * stacks, damage, slots, drops, sounds, particles, effects and advancements. Slot 0 is the main
 * hand, so anything given lands first in slot 1 or, once fillInventory has left no room, in the
 * world's drops.
 */
package com.example.cigmod;

import static com.example.cigmod.Host.rightClick;
import static com.example.cigmod.Host.stack;
import static com.example.cigmod.Host.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import com.example.cigmod.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 6 to 12 on the server, and the branches they rest on. */
public class GameplayTest {
    private static Loader loader;

    @BeforeClass
    public static void load() throws Exception {
        loader = Host.load(Side.SERVER);
    }

    private static EntityPlayerMP playerHolding(ItemStack main, ItemStack off) {
        // A new World per player keeps the sounds, particles and drops recorded for one player
        // apart from any other.
        EntityPlayerMP player = new EntityPlayerMP(loader.server, new World(false));
        player.func_184611_a(EnumHand.MAIN_HAND, main);
        player.func_184611_a(EnumHand.OFF_HAND, off);
        return player;
    }

    private static void fillInventory(EntityPlayerMP player) {
        // Fills main slots 1 to 35 with gas cans; while the main hand still holds something, a
        // cigarette then finds no empty slot and no matching stack.
        for (int i = 1; i < InventoryPlayer.OFF_HAND; i++) {
            player.field_71071_by.slots[i] = new ItemStack(ModItems.gas_can);
        }
    }

    private static void assertEffectsForAMinute(EntityPlayerMP player) {
        // Each of the five effects must run 1200 ticks, a minute at 20 ticks per second.
        for (Potion potion : Arrays.asList(MobEffects.field_76422_e, MobEffects.field_76428_l, MobEffects.field_76424_c,
                MobEffects.field_76430_j, MobEffects.field_76420_g)) {
            assertEquals(1200, player.effects.get(potion).duration);
        }
    }

    private static boolean done(EntityPlayerMP player, String advancement) {
        return player.func_192039_O().done().contains(new ResourceLocation(advancement));
    }

    @Test
    public void cigarettePackGivesOneCigaretteAUseUntilItBreaks() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.dbrown_pack), ItemStack.EMPTY);
        // One use puts the matching cigarette into slot 1, the first empty main slot, and adds one
        // damage to the pack.
        assertEquals(EnumActionResult.SUCCESS, rightClick(player, EnumHand.MAIN_HAND).getType());
        assertEquals(ModItems.dbrown_cig, player.field_71071_by.slots[1].func_77973_b());
        assertEquals(1, player.func_184614_ca().func_77952_i());

        // At damage 19 one more use still gives a cigarette, stacking it in slot 1 to make 2, then
        // breaks the pack, so from damage 0 a pack gives 20 cigarettes.
        player.func_184614_ca().func_77964_b(19);
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(2, player.field_71071_by.slots[1].func_190916_E());
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    public void packWithFullInventoryDropsTheCigarette() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.dwhite_pack), ItemStack.EMPTY);
        fillInventory(player);
        rightClick(player, EnumHand.MAIN_HAND);
        // With no room the cigarette is dropped into the world, and the pack is still damaged
        // once.
        assertEquals(ModItems.dwhite_cig, player.field_70170_p.drops.get(0).func_77973_b());
        assertEquals(1, player.func_184614_ca().func_77952_i());
    }

    @Test
    public void vapePackGivesItsVapeAndIsUsedUp() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.v_grape_pack), ItemStack.EMPTY);
        // A vape pack yields one vape and is gone after a single use.
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(ModItems.v_grape, player.field_71071_by.slots[1].func_77973_b());
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    public void lighterLightsALoneCigaretteInPlace() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.ppink_cig), ItemStack.EMPTY);
        // Without a lighter in the off hand, an unlit cigarette passes and stays as it is.
        assertEquals(EnumActionResult.PASS, rightClick(player, EnumHand.MAIN_HAND).getType());
        assertEquals(ModItems.ppink_cig, player.func_184614_ca().func_77973_b());

        // With a lighter in the off hand, a lone cigarette becomes its lit form in the same hand,
        // the lighter takes one damage and one flint-and-steel sound plays.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.lighter));
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(ModItems.ppink_cig_lit, player.func_184614_ca().func_77973_b());
        assertEquals(1, player.func_184592_cb().func_77952_i());
        assertEquals(Collections.singletonList(SoundEvents.field_187649_bu), player.field_70170_p.sounds);
    }

    @Test
    public void lightingFromAStackTakesOneAndDropsItWhenFull() {
        EntityPlayerMP player = playerHolding(stack(ModItems.dblue_cig, 3, 0), new ItemStack(ModItems.lighter));
        // From a stack of 3 only one is lit: it goes to slot 1 and 2 stay in hand.
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertEquals(ModItems.dblue_cig_lit, player.field_71071_by.slots[1].func_77973_b());

        fillInventory(player);
        // With the inventory full, the next lit cigarette is dropped, leaving 1 unlit in hand and
        // the lighter at damage 2.
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(ModItems.dblue_cig_lit, player.field_70170_p.drops.get(0).func_77973_b());
        assertEquals(2, player.func_184592_cb().func_77952_i());
    }

    @Test
    public void litCigaretteSmokesTwoSessionsAndTheNextOneAFullSession() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.dblack_cig_lit), ItemStack.EMPTY);
        rightClick(player, EnumHand.MAIN_HAND);
        tick(player, 1);
        // The first-smoke advancement is done after the very first tick.
        assertTrue(done(player, "cigmod:first_smoke"));
        tick(player, 19);
        // By tick 20 the effects are on for a minute and the cigarette has its first damage.
        assertEffectsForAMinute(player);
        assertEquals(1, player.func_184614_ca().func_77952_i());
        tick(player, 80);
        // At 100 ticks the use ends by itself with damage 5, one per 20 ticks.
        assertFalse(player.isHandActive());
        assertEquals(5, player.func_184614_ca().func_77952_i());

        // A second session from damage 5 uses the cigarette up and empties the hand; the first
        // sound recorded is the item-break sound.
        rightClick(player, EnumHand.MAIN_HAND);
        tick(player, 100);
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(SoundEvents.field_187635_cQ, player.field_70170_p.sounds.get(0));

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.dblack_cig_lit));
        rightClick(player, EnumHand.MAIN_HAND);
        // A fresh cigarette is still in use at tick 99 and stops at 100 with damage 5, so each
        // session is a full 100 ticks.
        tick(player, 99);
        assertTrue(player.isHandActive());
        tick(player, 1);
        assertEquals(5, player.func_184614_ca().func_77952_i());
    }

    @Test
    public void twoPlayersSmokingAtOnceEachHaveTheirOwnSession() {
        EntityPlayerMP first = playerHolding(new ItemStack(ModItems.ppink_cig_lit), ItemStack.EMPTY);
        EntityPlayerMP second = playerHolding(new ItemStack(ModItems.ppink_cig_lit), ItemStack.EMPTY);
        rightClick(first, EnumHand.MAIN_HAND);
        rightClick(second, EnumHand.MAIN_HAND);
        // Alternating single ticks makes the sessions overlap; each player must still reach damage
        // 1 and the advancement after 20 of its own ticks.
        for (int i = 0; i < 20; i++) {
            tick(first, 1);
            tick(second, 1);
        }
        for (EntityPlayerMP player : Arrays.asList(first, second)) {
            assertTrue(done(player, "cigmod:first_smoke"));
            assertEquals(1, player.func_184614_ca().func_77952_i());
        }
    }

    @Test
    public void releasingEarlyGivesTheEffectsAndRestartsTheSession() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.dbrown_cig_lit), ItemStack.EMPTY);
        rightClick(player, EnumHand.MAIN_HAND);
        tick(player, 10);
        // Releasing after 10 ticks still applies the minute of effects but adds no damage.
        player.func_184597_cx();
        assertEffectsForAMinute(player);
        assertEquals(0, player.func_184614_ca().func_77952_i());

        rightClick(player, EnumHand.MAIN_HAND);
        // The next session counts from zero again, reaching damage 1 only after 20 ticks.
        tick(player, 20);
        assertEquals(1, player.func_184614_ca().func_77952_i());
        tick(player, 80);
    }

    @Test
    public void vapeLastsTwoHundredUses() {
        EntityPlayerMP player = playerHolding(new ItemStack(ModItems.v_mango), ItemStack.EMPTY);
        // A vape session also runs 100 ticks, adding 5 damage with the same effects.
        rightClick(player, EnumHand.MAIN_HAND);
        tick(player, 100);
        assertEffectsForAMinute(player);
        assertEquals(5, player.func_184614_ca().func_77952_i());

        // From damage 195 one session reaches 200 and the vape breaks.
        player.func_184614_ca().func_77964_b(195);
        rightClick(player, EnumHand.MAIN_HAND);
        tick(player, 100);
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    public void gasCanRefillsUpToFiveUsesAUnit() {
        EntityPlayerMP player = playerHolding(stack(ModItems.lighter, 1, 12), stack(ModItems.gas_can, 1, 254));
        // The can at 254 has two units before 256, the empty value of the next test; they remove
        // 10 of the lighter's 12 damage, leaving 2, with one lava-fill sound and 5 large smoke
        // particles.
        assertEquals(EnumActionResult.SUCCESS, rightClick(player, EnumHand.MAIN_HAND).getType());
        assertEquals(2, player.func_184614_ca().func_77952_i());
        assertEquals(256, player.func_184592_cb().func_77952_i());
        assertEquals(Collections.singletonList(SoundEvents.field_187633_N), player.field_70170_p.sounds);
        assertEquals(Collections.nCopies(5, EnumParticleTypes.SMOKE_LARGE), player.field_70170_p.particles);

        // Damage 7 takes two units; the lighter stops at 0 while the can still goes from 0 to 2.
        player = playerHolding(stack(ModItems.lighter, 1, 7), new ItemStack(ModItems.gas_can));
        rightClick(player, EnumHand.MAIN_HAND);
        assertEquals(0, player.func_184614_ca().func_77952_i());
        assertEquals(2, player.func_184592_cb().func_77952_i());
    }

    @Test
    public void fullLighterOrEmptyCanFallsThrough() {
        // Both cases must pass and change nothing: an undamaged lighter with a fresh can, and a
        // lighter at 12 with a can at 256.
        for (ItemStack[] hands : new ItemStack[][] {{new ItemStack(ModItems.lighter), new ItemStack(ModItems.gas_can)},
                {stack(ModItems.lighter, 1, 12), stack(ModItems.gas_can, 1, 256)}}) {
            EntityPlayerMP player = playerHolding(hands[0], hands[1]);
            // Saved before the click, since the use could change the very stack object hands[0]
            // points to.
            int lighterDamage = hands[0].func_77952_i();
            assertEquals(EnumActionResult.PASS, rightClick(player, EnumHand.MAIN_HAND).getType());
            assertEquals(lighterDamage, player.func_184614_ca().func_77952_i());
            assertEquals(hands[1].func_77952_i(), player.func_184592_cb().func_77952_i());
            assertTrue(player.field_70170_p.sounds.isEmpty());
        }
    }
}
