// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class BlockPos
{
	public final int x, y, z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(Entity entity)
	{
		this((int)Math.floor(entity.field_70165_t), (int)Math.floor(entity.field_70163_u), (int)Math.floor(entity.field_70161_v));
	}

	/**
	 * This gives the straight-line distance, unlike the game's distanceSq, which returns its
	 * square.
	 */
	public double distance(BlockPos pos)
	{
		return Math.sqrt((double)(this.x - pos.x) * (this.x - pos.x) + (double)(this.y - pos.y) * (this.y - pos.y) + (double)(this.z - pos.z) * (this.z - pos.z));
	}

	public String toString()
	{
		return "(" + this.x + ", " + this.y + ", " + this.z + ")";
	}
}
