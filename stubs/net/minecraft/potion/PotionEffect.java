// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.potion;

public class PotionEffect
{
	public final int id, duration, amplifier;

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
