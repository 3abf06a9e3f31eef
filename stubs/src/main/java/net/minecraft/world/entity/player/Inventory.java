// Stand-in for the game's player inventory: a list of the stacks it has taken, 36 at most.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_() || items.size() == 36) {
            return false;
        }
        // Never merges into a matching stack, unlike the game's inventory.
        items.add(new ItemStack(stack.m_41720_(), stack.m_41613_()));
        stack.m_41764_(0);
        return true;
    }
}
