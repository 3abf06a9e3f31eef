// Stand-in for the game's item stack: an item and a count; empty without an item or a count.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        // Empty gives null here; the game gives air.
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41741_() {
        return item == null ? 64 : item.maxStackSize;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item;
    }
}
