// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.item;

public class ItemStack
{
	public final Item item;
	public final int count;

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	/**
	 * The game prints count, x, item key and damage.
	 */
	public String toString()
	{
		return this.count + " " + this.item;
	}
}
