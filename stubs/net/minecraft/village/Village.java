// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.village;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.BlockPos;

public class Village
{
	private final BlockPos center;
	private final int radius;
	public int defaultReputation;
	public final Map<String, Integer> reputation = new HashMap<String, Integer>();

	public Village(BlockPos center, int radius)
	{
		this.center = center;
		this.radius = radius;
	}

	public BlockPos func_180608_a()
	{
		return this.center;
	}

	public int func_75568_b()
	{
		return this.radius;
	}

	public void func_82683_b(int value)
	{
		this.defaultReputation = value;
	}

	/**
	 * This stub does no clamping, unlike the game, which keeps reputation between -30 and 10.
	 */
	public int func_82688_a(String player, int change)
	{
		int value = this.reputation.getOrDefault(player, this.defaultReputation) + change;
		this.reputation.put(player, value);
		return value;
	}
}
