// Stand-in for the game's furnace block entity.
package net.minecraft.world.level.block.entity;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
}
