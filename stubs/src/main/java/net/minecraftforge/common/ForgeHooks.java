// Stand-in for Forge's hooks: burn times from a fuel table that set-up fills.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    public static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    /**
     * recipeType is ignored here; Forge passes it on.
     */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }
}
