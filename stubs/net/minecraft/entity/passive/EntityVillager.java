// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.entity.passive;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.village.Village;
import net.minecraft.world.World;

public class EntityVillager extends Entity
{
	private int field_175563_bv, field_175562_bw, field_70955_e, field_70961_j, profession;
	private MerchantRecipeList field_70963_i;
	private Village field_70954_d;
	private boolean field_82190_bM, field_70959_by;
	private String field_82189_bL;
	private EntityPlayer customer;
	public boolean child;
	public BlockPos home;
	public int homeDistance = -1;
	public final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();

	public EntityVillager(World world)
	{
		super(world);
	}

	public void func_70938_b(int profession)
	{
		this.profession = profession;
	}

	public int func_70946_n()
	{
		return this.profession;
	}

	/**
	 * This body is empty in this stub, whereas the game's version runs the village check and the
	 * restock after trades.
	 */
	protected void func_70619_bc()
	{
	}

	// The game's update: one tick of the villager's AI.
	public void tickAI()
	{
		this.func_70619_bc();
	}

	public void func_110177_bN()
	{
		this.home = null;
		this.homeDistance = -1;
	}

	public void func_175449_a(BlockPos pos, int distance)
	{
		this.home = pos;
		this.homeDistance = distance;
	}

	public boolean func_70940_q()
	{
		return this.customer != null;
	}

	public void func_70932_a_(EntityPlayer player)
	{
		this.customer = player;
	}

	public void func_70690_d(PotionEffect effect)
	{
		this.effects.put(effect.id, effect);
	}

	public boolean func_70631_g_()
	{
		return this.child;
	}

	/**
	 * This stub returns the stored list as it is, even null, and ignores the player; the game's
	 * version builds offers first when the list is null.
	 */
	public MerchantRecipeList func_70934_b(EntityPlayer player)
	{
		return this.field_70963_i;
	}

	// The customer makes a trade; its first use schedules a restock.
	public void func_70933_a(MerchantRecipe recipe)
	{
		recipe.func_77399_f();
		if (recipe.uses == 1)
		{
			this.field_70961_j = 40;
			this.field_70959_by = true;
			this.field_82189_bL = this.customer.func_70005_c_();
		}
	}
}
