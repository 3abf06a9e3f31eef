// Stand-in for the game's blast furnace block entity.
package net.minecraft.world.level.block.entity;

public class BlastFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
}
