// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76428_l = new Potion(10);
	public final int field_76415_H;

	private Potion(int id)
	{
		this.field_76415_H = id;
	}
}
