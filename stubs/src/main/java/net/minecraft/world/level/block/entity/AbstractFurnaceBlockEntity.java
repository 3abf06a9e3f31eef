// Stand-in for the game's furnace-type block entity: slots 0 input, 1 fuel, 2 output, and its experience.
package net.minecraft.world.level.block.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
    private final ItemStack[] items = {new ItemStack(null, 0), new ItemStack(null, 0), new ItemStack(null, 0)};
    public int experience;

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public void m_155003_(ServerPlayer player) {
        // Credited directly here; the game drops orbs.
        player.experience += experience;
        experience = 0;
    }
}
