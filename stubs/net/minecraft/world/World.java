// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.village.VillageCollection;

public class World
{
	public final boolean field_72995_K;
	public final List<Byte> states = new ArrayList<Byte>();
	private final VillageCollection villages = new VillageCollection();

	public World(boolean remote)
	{
		this.field_72995_K = remote;
	}

	public VillageCollection func_175714_ae()
	{
		return this.villages;
	}

	public void func_72960_a(Entity entity, byte state)
	{
		this.states.add(state);
	}
}
