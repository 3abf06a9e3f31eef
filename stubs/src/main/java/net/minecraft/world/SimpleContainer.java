// Stand-in for the game's plain container of stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }
}
