/*
 * Marks the mod's entry class for Forge; its body is empty.
 */
package com.zendebex.fastentitytransfer;

import net.minecraftforge.fml.common.Mod;

@Mod("fastentitytransfer")
public class FastEntityTransfer {
}
