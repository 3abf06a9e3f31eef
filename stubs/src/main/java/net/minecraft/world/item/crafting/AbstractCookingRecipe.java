// Stand-in for the game's cooking recipe: one ingredient item and a result stack.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe {
    final RecipeType<?> type;
    final Item ingredient;
    private final ItemStack result;

    protected AbstractCookingRecipe(RecipeType<?> type, Item ingredient, ItemStack result) {
        this.type = type;
        this.ingredient = ingredient;
        this.result = result;
    }

    public ItemStack m_8043_() {
        return result;
    }
}
