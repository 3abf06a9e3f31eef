// Stand-in for the game's level: its block entities by position, its side and its recipes.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    public boolean clientSide;

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }
}
