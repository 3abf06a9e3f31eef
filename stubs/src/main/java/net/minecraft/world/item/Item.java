// Stand-in for the game's item type, compared by identity.
package net.minecraft.world.item;

public class Item {
    private final String name;
    public int maxStackSize = 64;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
