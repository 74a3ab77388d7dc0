// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.item;

public class Item
{
	// Given by the registry.
	public String name;

	public String toString()
	{
		return this.name;
	}
}
