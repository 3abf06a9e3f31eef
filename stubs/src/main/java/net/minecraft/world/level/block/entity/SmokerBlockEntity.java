// Stand-in for the game's smoker block entity.
package net.minecraft.world.level.block.entity;

public class SmokerBlockEntity extends AbstractFurnaceBlockEntity {
}
