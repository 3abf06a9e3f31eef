// Stand-in for the game's recipe manager: the recipes that set-up adds, looked up by type and input.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public final List<AbstractCookingRecipe> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends AbstractCookingRecipe> Optional<T> m_44015_(RecipeType<T> type, SimpleContainer container, Level level) {
        // Item identity only; the game asks the recipe.
        return recipes.stream()
                .filter(recipe -> recipe.type == type && recipe.ingredient == container.m_8020_(0).m_41720_())
                .map(recipe -> (T) recipe)
                .findFirst();
    }
}
