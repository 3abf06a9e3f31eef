// Stand-in for the game's recipe types: smelting, blasting and smoking.
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends AbstractCookingRecipe> {
    public static final RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>();
    public static final RecipeType<BlastingRecipe> f_44109_ = new RecipeType<>();
    public static final RecipeType<SmokingRecipe> f_44110_ = new RecipeType<>();

    private RecipeType() {
    }
}
