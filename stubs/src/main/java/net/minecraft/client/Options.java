// Stand-in for the game's client options: the sprint key.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92091_ = new KeyMapping();
}
