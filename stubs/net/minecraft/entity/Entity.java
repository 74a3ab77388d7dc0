// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class Entity
{
	public Random field_70146_Z = new Random();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public boolean isDead;

	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	public boolean func_70089_S()
	{
		return !this.isDead;
	}
}
