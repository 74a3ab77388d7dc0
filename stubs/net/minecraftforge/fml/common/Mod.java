// Stand-in for Forge (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraftforge.fml.common;

public @interface Mod
{
	String modid();

	public @interface EventHandler
	{
	}
}
