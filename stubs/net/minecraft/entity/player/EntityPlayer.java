// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public boolean sneaking;
	public EntityVillager trading;
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String func_70005_c_()
	{
		return this.name;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_180472_a(EntityVillager merchant)
	{
		this.trading = merchant;
	}

	public void func_71029_a(StatBase stat)
	{
		this.stats.merge(stat, 1, Integer::sum);
	}

	public void closeTradeWindow()
	{
		this.trading.func_70932_a_(null);
		this.trading = null;
	}
}
