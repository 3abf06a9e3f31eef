// Stand-in for the game's key binding: whether the key is held.
package net.minecraft.client;

public class KeyMapping {
    public boolean down;

    public boolean m_90857_() {
        return down;
    }
}
