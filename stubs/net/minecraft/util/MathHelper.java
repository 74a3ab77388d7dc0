// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.util;

public class MathHelper
{
	public static int func_76125_a(int value, int min, int max)
	{
		return value < min ? min : (value > max ? max : value);
	}
}
