/*
 * Moves the stack a player holds into a furnace, smoker or blast furnace when they left-click it,
 * if the sprint key is down and the level check passes. The handler picks the recipe type that
 * matches the block entity's class. It looks up a recipe for the held stack and one for slot 0,
 * each wrapped in a SimpleContainer, and passes both to doInteractions. That method first hands
 * stale slot contents back to the player. It then puts the held stack into slot 1 if it burns, or
 * into slot 0 if it has a recipe, merging up to the slot's maximum, and cancels the event.
 */
package com.zendebex.fastentitytransfer.common.event;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SmokerBlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Registered on the Forge event bus, so the static handler below is found without manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "fastentitytransfer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FactorioFastEntitytransferEvent {

    /**
     * Runs for every left-click on a block; it does nothing unless both conditions at the guard
     * below hold.
     */
    @SubscribeEvent
    public static void FastEntitytransfer(PlayerInteractEvent.LeftClickBlock event){
        Player player = event.getEntity();
        Level level = player.m_183503_();
        BlockPos pos = event.getPos();
        InteractionHand hand = event.getHand();
        // The held stack comes from whichever hand the event reports, and it is the same stack
        // that doInteractions reads again and changes.
        ItemStack stack = player.m_21120_(hand);

        // The sprint key state is read from the client Minecraft instance, which only a physical
        // client has.
        boolean isSprintKeyDown = FMLEnvironment.dist.isClient() && Minecraft.m_91087_().f_91066_.f_92091_.m_90857_();

        BlockEntity blockEntity = level.m_7702_(pos);

        // Both the sprint key and the level check must pass before any block entity is looked at.
        if(!level.m_5776_() && isSprintKeyDown) {

            // SmokerBlockEntity and BlastFurnaceBlockEntity also extend
            // AbstractFurnaceBlockEntity, so excluding them here lets exactly one of the three
            // branches match.
            if (blockEntity instanceof AbstractFurnaceBlockEntity abstractBlockEntity && !(blockEntity instanceof SmokerBlockEntity) && !(blockEntity instanceof BlastFurnaceBlockEntity)) {

                RecipeType<SmeltingRecipe> recipeType = RecipeType.f_44108_;

                // The first Optional is for the held stack and the second for the furnace's slot
                // 0, both under the same recipe type.
                doInteractions(blockEntity, recipeType, level.m_7465_().m_44015_(recipeType, new SimpleContainer(stack), level), level.m_7465_().m_44015_(recipeType, new SimpleContainer(abstractBlockEntity.m_8020_(0)), level), event);

            }

            if (blockEntity instanceof SmokerBlockEntity smokerBlockEntity) {

                RecipeType<SmokingRecipe> recipeType = RecipeType.f_44110_;

                doInteractions(blockEntity, recipeType, level.m_7465_().m_44015_(recipeType, new SimpleContainer(stack), level), level.m_7465_().m_44015_(recipeType, new SimpleContainer(smokerBlockEntity.m_8020_(0)), level), event);

            }

            if (blockEntity instanceof BlastFurnaceBlockEntity blastFurnaceBlockEntity) {

                RecipeType<BlastingRecipe> recipeType = RecipeType.f_44109_;

                doInteractions(blockEntity, recipeType, level.m_7465_().m_44015_(recipeType, new SimpleContainer(stack), level), level.m_7465_().m_44015_(recipeType, new SimpleContainer(blastFurnaceBlockEntity.m_8020_(0)), level), event);

            }

        }
    }
    /**
     * Preconditions: blockEntity must be an AbstractFurnaceBlockEntity, or the cast throws
     * ClassCastException. Both Optionals must come from recipe lookups for recipeType, because the
     * held one is cast to AbstractCookingRecipe.
     */
    private static void doInteractions(BlockEntity blockEntity, RecipeType<?> recipeType, Optional<?> stackOptional, Optional<?> inputSlotOptional, PlayerInteractEvent.LeftClickBlock event){
        AbstractFurnaceBlockEntity abstractBlockEntity = (AbstractFurnaceBlockEntity) blockEntity;
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();

        ItemStack inputSlot = abstractBlockEntity.m_8020_(0);
        ItemStack fuelSlot = abstractBlockEntity.m_8020_(1);
        ItemStack outputSlot = abstractBlockEntity.m_8020_(2);
        ItemStack newItemStack = new ItemStack(item);

        Item inputSlotItem = inputSlot.m_41720_();
        Item fuelSlotItem = fuelSlot.m_41720_();

        boolean inputSlotHasItemStack = !inputSlot.m_41619_();
        boolean outputSlotHasItemStack = !outputSlot.m_41619_();
        boolean fuelSlotHasItemStack = !fuelSlot.m_41619_();

        // A non-zero burn time for the held stack sends it down the fuel path at the burnTime
        // test. Zero sends it down the recipe path, where it is used only if stackOptional is
        // present.
        int burnTime = ForgeHooks.getBurnTime(stack, recipeType);
        int fuelBurnTime = ForgeHooks.getBurnTime(fuelSlot, recipeType);

        // These items and counts are captured before the hand-back step below. The later m_41619_
        // checks on the slot stacks see the stacks as that step left them.
        int inputMaxStackSize = inputSlot.m_41741_();
        int inputStackSize = inputSlot.m_41613_();

        int fuelMaxStackSize = fuelSlot.m_41741_();
        int fuelStackSize = fuelSlot.m_41613_();

        int stackSize = stack.m_41613_();

        // Return items that can no longer be processed, non-fuel items and finished output to the player
        if(inputSlotHasItemStack && inputSlotOptional.isEmpty()) {
            if(player.m_150109_().m_36054_(inputSlot)) {
                inputSlot.m_41764_(0);
            }
        }
        // A fuelBurnTime of 0 also covers an empty fuel slot, whose empty stack the inventory refuses.
        if(fuelBurnTime == 0) {
            if(player.m_150109_().m_36054_(fuelSlot)) {
                fuelSlot.m_41764_(0);
            }
        }
        if(outputSlotHasItemStack) {player.m_150109_().m_36054_(outputSlot);}

        // The player is cast to ServerPlayer, so this throws if the event's player is any other
        // kind of Player.
        abstractBlockEntity.m_155003_((ServerPlayer)player);

        if(burnTime != 0){

            // An empty fuel slot takes the whole held count. The held stack is only reduced when
            // m_7500_ returns false, which also holds for every branch below.
            if (fuelSlot.m_41619_()) {

                newItemStack.m_41764_(stackSize);
                abstractBlockEntity.m_6836_(1, newItemStack);
                if (!player.m_7500_()) {
                    stack.m_41774_(stackSize);
                }
            } else if(fuelSlotItem == item){

                // When the fuel stack is already at its maximum, the held stack can still go into
                // slot 0 if it has a recipe.
                if (fuelStackSize != fuelMaxStackSize) {

                    // Example: with 50 of a maximum of 64 in slot 1 and 20 held, slot 1 gets a new
                    // stack given 64 and the held stack is given 50 + 20 - 64 = 6.
                    if (fuelStackSize + stackSize > fuelMaxStackSize) {

                        newItemStack.m_41764_(fuelMaxStackSize);
                        abstractBlockEntity.m_6836_(1, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41764_(fuelStackSize + stackSize - fuelMaxStackSize);
                        }

                    } else {

                        newItemStack.m_41764_(fuelStackSize + stackSize);
                        abstractBlockEntity.m_6836_(1, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41774_(stackSize);
                        }

                    }

                    event.setCanceled(true);

                } else if(stackOptional.isPresent()) {

                    AbstractCookingRecipe recipe = (AbstractCookingRecipe) stackOptional.get();
                    ItemStack resultItem = recipe.m_8043_();

                    if (!resultItem.m_41619_()) {

                        if (inputSlot.m_41619_()) {
                            newItemStack.m_41764_(stackSize);
                            abstractBlockEntity.m_6836_(0, newItemStack);
                            if (!player.m_7500_()) {
                                stack.m_41774_(stackSize);
                            }
                        } else if (inputSlotItem == item && inputStackSize != inputMaxStackSize) {

                            if (inputStackSize + stackSize > inputMaxStackSize) {

                                newItemStack.m_41764_(inputMaxStackSize);
                                abstractBlockEntity.m_6836_(0, newItemStack);
                                if (!player.m_7500_()) {
                                    stack.m_41764_(inputStackSize + stackSize - inputMaxStackSize);
                                }

                            } else {

                                newItemStack.m_41764_(inputStackSize + stackSize);
                                abstractBlockEntity.m_6836_(0, newItemStack);
                                if (!player.m_7500_()) {
                                    stack.m_41774_(stackSize);
                                }

                            }

                            event.setCanceled(true);

                        }
                        event.setCanceled(true);
                    }
                }
                event.setCanceled(true);
            } else if(fuelSlotHasItemStack && inputSlot.m_41619_()) {

                if (stackOptional.isPresent()) {

                    AbstractCookingRecipe recipe = (AbstractCookingRecipe) stackOptional.get();
                    ItemStack resultItem = recipe.m_8043_();

                    if (!resultItem.m_41619_()) {

                        newItemStack.m_41764_(stackSize);
                        abstractBlockEntity.m_6836_(0, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41774_(stackSize);
                        }

                    }
                }
                event.setCanceled(true);
            } else if(inputSlotItem == item) {

                if (inputStackSize != inputMaxStackSize) {

                    if (inputStackSize + stackSize > inputMaxStackSize) {

                        newItemStack.m_41764_(inputMaxStackSize);
                        abstractBlockEntity.m_6836_(0, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41764_(inputStackSize + stackSize - inputMaxStackSize);
                        }

                    } else {

                        newItemStack.m_41764_(inputStackSize + stackSize);
                        abstractBlockEntity.m_6836_(0, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41774_(stackSize);
                        }

                    }

                    event.setCanceled(true);

                }
                event.setCanceled(true);
            }
            event.setCanceled(true);
        } else if(stackOptional.isPresent()){

            if(inputSlot.m_41619_()) {
                newItemStack.m_41764_(stackSize);
                abstractBlockEntity.m_6836_(0, newItemStack);
                if (!player.m_7500_()) {
                    stack.m_41774_(stackSize);
                }
            } else if(inputSlotItem == item) {

                if (inputStackSize != inputMaxStackSize) {

                    // Example: 60 of 64 in slot 0 and 10 held gives slot 0 a stack given 64 and
                    // leaves the held stack given 60 + 10 - 64 = 6.
                    if (inputStackSize + stackSize > inputMaxStackSize) {

                        newItemStack.m_41764_(inputMaxStackSize);
                        abstractBlockEntity.m_6836_(0, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41764_(inputStackSize + stackSize - inputMaxStackSize);
                        }

                    } else {

                        newItemStack.m_41764_(inputStackSize + stackSize);
                        abstractBlockEntity.m_6836_(0, newItemStack);
                        if (!player.m_7500_()) {
                            stack.m_41774_(stackSize);
                        }

                    }

                    event.setCanceled(true);
                }
                event.setCanceled(true);
            }
            event.setCanceled(true);
        }
        // This cancellation runs on every path, so the event is always cancelled once
        // doInteractions is reached, even when nothing was moved.
        event.setCanceled(true);
    }
}
