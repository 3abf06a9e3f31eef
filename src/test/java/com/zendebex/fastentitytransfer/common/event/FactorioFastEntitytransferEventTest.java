/*
 * Tests the sprint-left-click transfer by posting LeftClickBlock events on the shared event bus at
 * one fixed position, then checking furnace slots, the held stack, the inventory and experience.
 * The listener class is registered once for the whole class, and reset gives each test fresh burn
 * times and the sprint key held down. scene builds a new level that holds the given block entity
 * and the four cooking recipes, then puts the given stack in the player's main hand. Slot 0 is the
 * input, 1 the fuel and 2 the output, and a stack prints as "count name" or "empty".
 */
package com.zendebex.fastentitytransfer.common.event;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.entity.SmokerBlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class FactorioFastEntitytransferEventTest {
    /**
     * Every scene stores its block entity here and every click targets it; BlockPos equality is by
     * value.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Items compare by identity, so the fuel table, the recipes and the stacks must all share
     * these single instances.
     */
    private static final Item COAL = new Item("coal");
    private static final Item LOG = new Item("log");
    private static final Item ORE = new Item("ore");
    private static final Item BEEF = new Item("beef");
    private static final Item RAW_IRON = new Item("raw_iron");
    private static final Item INGOT = new Item("ingot");

    @BeforeClass
    public static void register() {
        // Registered once, because each register call adds the methods again, and a second
        // registration would run the listener twice per post.
        EVENT_BUS.register(FactorioFastEntitytransferEvent.class);
    }

    @Before
    public void reset() {
        // The last test turns sprint off, so setting it here keeps the tests independent of their
        // order.
        Minecraft.m_91087_().f_91066_.f_92091_.down = true;
        // Cleared and refilled, so coal burns 1600 and log 300, and every other item gets 0, which
        // is why ore and beef count as non-fuel.
        ForgeHooks.BURN_TIMES.clear();
        ForgeHooks.BURN_TIMES.put(COAL, 1600);
        ForgeHooks.BURN_TIMES.put(LOG, 300);
    }

    // Log and ore smelt, beef only smokes and raw iron only blasts.
    private static ServerPlayer scene(BlockEntity block, ItemStack held) {
        // A fresh level per scene, so recipes and block entities never carry over between calls.
        Level level = new Level();
        level.blockEntities.put(POS, block);
        level.m_7465_().recipes.addAll(List.of(new SmeltingRecipe(LOG, new ItemStack(INGOT)), new SmeltingRecipe(ORE, new ItemStack(INGOT)),
                new SmokingRecipe(BEEF, new ItemStack(INGOT)), new BlastingRecipe(RAW_IRON, new ItemStack(INGOT))));
        ServerPlayer player = new ServerPlayer(level);
        // The click uses the main hand, so this is the stack each post offers.
        player.mainHand = held;
        return player;
    }

    @Test
    public void fuelGoesIntoTheEmptyFuelSlot() {
        FurnaceBlockEntity furnace = new FurnaceBlockEntity();
        ServerPlayer player = scene(furnace, new ItemStack(COAL, 10));
        // post returns true when the event was canceled, and each handled click is expected to
        // cancel it.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        // All 10 coal move into the empty fuel slot, and the hand is left empty.
        assertEquals("10 coal", furnace.m_8020_(1).toString());
        assertEquals("empty", player.mainHand.toString());

        // In creative mode the hand keeps its stack.
        player.creative = true;
        player.mainHand = new ItemStack(COAL, 10);
        // Another 10 coal join the fuel, 10 + 10 = 20, while the creative player's hand still
        // shows 10.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("20 coal", furnace.m_8020_(1).toString());
        assertEquals("10 coal", player.mainHand.toString());
    }

    @Test
    public void fuelFillsItsSlotToTheLimitThenGoesIntoTheInput() {
        FurnaceBlockEntity furnace = new FurnaceBlockEntity();
        // The fuel slot starts at 60 log out of a 64 limit.
        furnace.m_6836_(1, new ItemStack(LOG, 60));
        ServerPlayer player = scene(furnace, new ItemStack(LOG, 10));
        // This click only tops up the fuel, 60 + 4 = 64, and the other 6 stay in hand even though
        // the input is empty and log smelts.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("64 log", furnace.m_8020_(1).toString());
        assertEquals("6 log", player.mainHand.toString());

        // Beef has no smelting recipe, so the next click is expected to send it back to the
        // inventory.
        furnace.m_6836_(0, new ItemStack(BEEF, 5));
        // With the fuel slot full, the 6 log go into the input in place of the returned beef, and
        // the hand empties.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("[5 beef]", player.m_150109_().items.toString());
        assertEquals("6 log", furnace.m_8020_(0).toString());
        assertEquals("64 log", furnace.m_8020_(1).toString());
        assertEquals("empty", player.mainHand.toString());
    }

    @Test
    public void smeltableGoesIntoTheInputUpToItsLimit() {
        FurnaceBlockEntity furnace = new FurnaceBlockEntity();
        ServerPlayer player = scene(furnace, new ItemStack(ORE, 60));
        // All 60 ore fit in the empty input.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("60 ore", furnace.m_8020_(0).toString());
        assertEquals("empty", player.mainHand.toString());

        player.mainHand = new ItemStack(ORE, 10);
        // The input takes only 4 more to reach 64, 60 + 4, so 6 ore stay in hand.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("64 ore", furnace.m_8020_(0).toString());
        assertEquals("6 ore", player.mainHand.toString());

        // Log is the input's item and a fuel; the held ore is neither.
        furnace.m_6836_(0, new ItemStack(LOG, 5));
        // Nothing moves: the input keeps 5 log and the hand keeps 6 ore, yet the click still
        // counts as canceled.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("5 log", furnace.m_8020_(0).toString());
        assertEquals("6 ore", player.mainHand.toString());
    }

    @Test
    public void smokerAndBlastFurnaceKeepWhatTheirRecipeTypeTakes() {
        SmokerBlockEntity smoker = new SmokerBlockEntity();
        // Beef has only a smoking recipe, which the smoker accepts.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(scene(smoker, new ItemStack(BEEF, 5)), POS)));
        assertEquals("5 beef", smoker.m_8020_(0).toString());

        SmokerBlockEntity otherSmoker = new SmokerBlockEntity();
        ServerPlayer player = scene(otherSmoker, new ItemStack(ORE, 3));
        // Ore has only a smelting recipe, so the smoker's input stays empty and the hand keeps all
        // 3, yet the click is canceled.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertTrue(otherSmoker.m_8020_(0).m_41619_());
        assertEquals("3 ore", player.mainHand.toString());

        BlastFurnaceBlockEntity blastFurnace = new BlastFurnaceBlockEntity();
        // Raw iron has only a blasting recipe, which the blast furnace accepts.
        assertTrue(EVENT_BUS.post(new LeftClickBlock(scene(blastFurnace, new ItemStack(RAW_IRON, 4)), POS)));
        assertEquals("4 raw_iron", blastFurnace.m_8020_(0).toString());
    }

    @Test
    public void outputExperienceAndStuckItemsGoBackToThePlayer() {
        FurnaceBlockEntity furnace = new FurnaceBlockEntity();
        // Beef does not smelt and ore does not burn, so the input and fuel hold items that are
        // stuck there.
        furnace.m_6836_(0, new ItemStack(BEEF, 2));
        furnace.m_6836_(1, new ItemStack(ORE, 1));
        furnace.m_6836_(2, new ItemStack(INGOT, 3));
        furnace.experience = 7;
        // An empty hand (no item, count 0), so nothing is inserted and the click only collects.
        ServerPlayer player = scene(furnace, new ItemStack(null, 0));
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        // The inventory takes the stacks in slot order: input, then fuel, then output.
        assertEquals("[2 beef, 1 ore, 3 ingot]", player.m_150109_().items.toString());
        for (int slot = 0; slot < 3; slot++) {
            assertTrue(furnace.m_8020_(slot).m_41619_());
        }
        // The furnace's 7 experience move to the player, and its own store drops to 0.
        assertEquals(7, player.experience);
        assertEquals(0, furnace.experience);

        // 33 more stacks bring the inventory to 36 entries, its limit here, so any further add
        // fails.
        player.m_150109_().items.addAll(Collections.nCopies(33, new ItemStack(INGOT, 64)));
        furnace.m_6836_(0, new ItemStack(BEEF, 2));
        furnace.m_6836_(1, new ItemStack(ORE, 1));
        assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        // With the inventory full, the beef and ore cannot go back and stay in their slots.
        assertEquals("2 beef", furnace.m_8020_(0).toString());
        assertEquals("1 ore", furnace.m_8020_(1).toString());
    }

    @Test
    public void nothingMovesWithoutSprintOnTheClientOrOffAFurnace() {
        ServerPlayer player = scene(new FurnaceBlockEntity(), new ItemStack(COAL, 10));
        Minecraft.m_91087_().f_91066_.f_92091_.down = false;
        // With sprint up, the click is left uncanceled.
        assertFalse(EVENT_BUS.post(new LeftClickBlock(player, POS)));

        Minecraft.m_91087_().f_91066_.f_92091_.down = true;
        player.m_183503_().clientSide = true;
        // On a client-side level, nothing happens either.
        assertFalse(EVENT_BUS.post(new LeftClickBlock(player, POS)));

        player.m_183503_().clientSide = false;
        player.m_183503_().blockEntities.put(POS, new BlockEntity() {});
        // A block entity that is not furnace-like leaves the click uncanceled, and the hand keeps
        // its 10 coal.
        assertFalse(EVENT_BUS.post(new LeftClickBlock(player, POS)));
        assertEquals("10 coal", player.mainHand.toString());
    }
}
