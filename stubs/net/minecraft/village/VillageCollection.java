// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.BlockPos;

public class VillageCollection
{
	public final List<Village> villages = new ArrayList<Village>();
	public final List<BlockPos> villagerPositions = new ArrayList<BlockPos>();

	/**
	 * This stub adds every position, repeats included; the game skips a position already listed
	 * and stops adding past 64.
	 */
	public void func_176060_a(BlockPos pos)
	{
		this.villagerPositions.add(pos);
	}

	public Village func_176056_a(BlockPos pos, int r)
	{
		Village nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Village village : this.villages)
		{
			double distance = village.func_180608_a().distance(pos);
			if (distance <= r + village.func_75568_b() && distance < nearestDistance)
			{
				nearest = village;
				nearestDistance = distance;
			}
		}
		return nearest;
	}
}
