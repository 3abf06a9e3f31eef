// Stand-in for the game's player: its level, hands, inventory, mode and experience.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    public ItemStack mainHand = new ItemStack(null, 0);
    public boolean creative;
    public int experience;

    protected Player(Level level) {
        this.level = level;
    }

    public Level m_183503_() {
        return level;
    }

    /**
     * Ignores its argument; the game returns the off-hand stack for OFF_HAND.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return mainHand;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public boolean m_7500_() {
        return creative;
    }
}
