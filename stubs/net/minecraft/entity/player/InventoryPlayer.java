// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack current;

	public ItemStack func_70448_g()
	{
		return this.current;
	}
}
