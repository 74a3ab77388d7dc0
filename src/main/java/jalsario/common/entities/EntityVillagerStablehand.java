/*
 * Defines a stablehand villager whose trades come from a custom five-tier pool instead of the
 * superclass's trade table. populateStablehandTradeArray rebuilds that pool with fresh random
 * prices on every call. populateBuyingList then advances the career level and tops up the
 * superclass's private buyingList from the matching tier. Private superclass fields are read and
 * written through ReflectionHelper under both of their listed names. The overridden update copies
 * the superclass's restock countdown so that a finished countdown calls populateBuyingList and not
 * the superclass's own trade generation.
 */
package jalsario.common.entities;

import jalsario.common.config.GeneralConfig;
import jalsario.common.registry.ChocoCraftItems;

import java.util.ArrayList;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class EntityVillagerStablehand extends EntityVillager
{

	/**
	 * Holds one list per career level, with index 0 for level 1. Entries are removed as they are
	 * picked, so this pool is rebuilt before each use.
	 */
	private ArrayList<ArrayList<MerchantRecipe>> stablehandTradePool = new ArrayList<ArrayList<MerchantRecipe>>();

	/**
	 * Rebuilds the whole pool from scratch, rolling new random amounts each time. Pulling an entry
	 * out of a tier only affects this copy.
	 */
	private void populateStablehandTradeArray()
	{
		// The order of this array matters: the tiers pick feathers by fixed index (1 to 4, 5 to 6,
		// 7 and 8).
		Item[] feathers = {
			ChocoCraftItems.CHOCOBO_FEATHER_YELLOW, 
			ChocoCraftItems.CHOCOBO_FEATHER_BLUE, 
			ChocoCraftItems.CHOCOBO_FEATHER_GREEN, 
			ChocoCraftItems.CHOCOBO_FEATHER_RED, 
			ChocoCraftItems.CHOCOBO_FEATHER_WHITE, 
			ChocoCraftItems.CHOCOBO_FEATHER_BLACK, 
			ChocoCraftItems.CHOCOBO_FEATHER_PINK, 
			ChocoCraftItems.CHOCOBO_FEATHER_ROYAL, 
			ChocoCraftItems.CHOCOBO_FEATHER_GOLD 
			};

		ArrayList<MerchantRecipe> level1trades = new ArrayList<MerchantRecipe>();
			level1trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1), new ItemStack(ChocoCraftItems.CHOCOPEDIA, 1)));
			level1trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1), new ItemStack(ChocoCraftItems.CHOCOBO_SADDLE, 1)));
			// nextInt(23) yields 0 to 22, so the carrot amount ranges from 19 to 41.
			level1trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.GYSAHL_CARROT, 19+this.field_70146_Z.nextInt(23)), new ItemStack(Items.field_151166_bC, 1)));

		ArrayList<MerchantRecipe> level2trades = new ArrayList<MerchantRecipe>();
			level2trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.KRAKKA_ROOT, 8+this.field_70146_Z.nextInt(9)),new ItemStack(Items.field_151166_bC, 1)));
			level2trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.TANTAL_VEGGIE, 5+this.field_70146_Z.nextInt(6)), new ItemStack(Items.field_151166_bC, 1)));
			level2trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.PIPIO_NUT, 19+this.field_70146_Z.nextInt(23)), new ItemStack(Items.field_151166_bC, 1)));
			level2trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.LUCHILE_NUT, 10+this.field_70146_Z.nextInt(11)), new ItemStack(Items.field_151166_bC, 1)));
			// 1+nextInt(4) picks an index from 1 to 4, so index 0 (yellow) is never offered.
			MerchantRecipe featherTrade = new MerchantRecipe(new ItemStack(feathers[1+this.field_70146_Z.nextInt(4)], 1), new ItemStack(Items.field_151166_bC, 1));
				featherTrade.func_82783_a(-2); //feather trades can be used fewer times
			level2trades.add(featherTrade);

		ArrayList<MerchantRecipe> level3trades = new ArrayList<MerchantRecipe>();
			level3trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.PASANA_FRUIT, 2+this.field_70146_Z.nextInt(4)), new ItemStack(Items.field_151166_bC, 1)));
			level3trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.CREE_ROOT, 2+this.field_70146_Z.nextInt(3)),new ItemStack(Items.field_151166_bC, 1)));
			level3trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.SARAHA_BEAN, 5+this.field_70146_Z.nextInt(6)), new ItemStack(Items.field_151166_bC, 1)));
			level3trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.LASAN_NUT, 3+this.field_70146_Z.nextInt(5)), new ItemStack(Items.field_151166_bC, 1)));
			// This feather trade appears in half of all rolls, using index 5 or 6 and costing two
			// units of field_151166_bC.
			if(this.field_70146_Z.nextInt(2) == 0) {
				MerchantRecipe featherTrade1 = new MerchantRecipe(new ItemStack(feathers[5+this.field_70146_Z.nextInt(2)], 1), new ItemStack(Items.field_151166_bC, 2));
				featherTrade1.func_82783_a(-3); //feather trades can be used fewer times
				level3trades.add(featherTrade1);
			}
			
		ArrayList<MerchantRecipe> level4trades = new ArrayList<MerchantRecipe>();
			level4trades.add(new MerchantRecipe(new ItemStack(ChocoCraftItems.MIMETT_FRUIT, 1+this.field_70146_Z.nextInt(3)), new ItemStack(Items.field_151166_bC, 1)));
			level4trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1+this.field_70146_Z.nextInt(2)), new ItemStack(ChocoCraftItems.POROV_BEAN, 1)));
			level4trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1+this.field_70146_Z.nextInt(2)), new ItemStack(ChocoCraftItems.PARAM_NUT, 1)));
			// The index-7 feather trade is added with a one-in-four chance, which leaves the tier
			// with three or four entries.
			if(this.field_70146_Z.nextInt(4) == 0) {
				MerchantRecipe featherTrade1 = new MerchantRecipe(new ItemStack(feathers[7], 1), new ItemStack(Items.field_151166_bC, 3));
				featherTrade1.func_82783_a(-4); //feather trades can be used fewer times
				level4trades.add(featherTrade1);
			}
			
		ArrayList<MerchantRecipe> level5trades = new ArrayList<MerchantRecipe>();
			level5trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1+this.field_70146_Z.nextInt(3)), new ItemStack(ChocoCraftItems.REAGAN_VEGGIE, 1)));
			level5trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 2+this.field_70146_Z.nextInt(3)), new ItemStack(ChocoCraftItems.SYLKIS_BUD, 1)));
			level5trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 24+this.field_70146_Z.nextInt(20)), new ItemStack(ChocoCraftItems.CAROB_NUT, 1)));
			
			// d lies in [5, 15) and sets both the chance and the price. For example, d = 9.6 gives
			// oneInN = 10, a 1-in-10 chance, and emeralds = round(4.8) = 5.
			double d = (this.field_70146_Z.nextDouble()*10.) + 5;			
				int oneInN = MathHelper.func_76125_a((int)Math.round(d), 1, 18); 
				if(this.field_70146_Z.nextInt(oneInN) == 0) {
					//between 1 and 9 resources:
					int emeralds = MathHelper.func_76125_a((int)Math.round(d/2.), 1, 9);
				// When the price works out to exactly 8, the stack becomes one field_151153_ao
				// instead of eight field_151166_bC.
				MerchantRecipe featherTrade1 = new MerchantRecipe(new ItemStack(feathers[8], 1), ((emeralds==8)? new ItemStack(Items.field_151153_ao, 1) : new ItemStack(Items.field_151166_bC, emeralds)));
				featherTrade1.func_82783_a(-5); //feather trades can be used fewer times
				level5trades.add(featherTrade1);
			}
			
		// The tier order here defines the career-level mapping: careerLevel n reads index n-1.
		stablehandTradePool = new ArrayList<ArrayList<MerchantRecipe>>();
		stablehandTradePool.add(level1trades);
		stablehandTradePool.add(level2trades);
		stablehandTradePool.add(level3trades);
		stablehandTradePool.add(level4trades);
		stablehandTradePool.add(level5trades);
	}

	public EntityVillagerStablehand(World worldIn)
	{
		// Delegates to the two-argument constructor with professionId 0.
		this(worldIn, 0);
	}
	
	public EntityVillagerStablehand(World worldIn, int professionId)
	{
		super(worldIn);
        this.func_70938_b(GeneralConfig.stablehandID);
        // Sets careerId to 1 before populateBuyingList runs. That makes careerLevel the deciding
        // value there: while it is 0, the villager starts at level 1 and receives the three
        // level-1 trades.
        ReflectionHelper.setPrivateValue(EntityVillager.class, this, 1, "careerId", "field_175563_bv");
        populateBuyingList();
	}
	
	@Override
	protected void func_70619_bc()
	{
		// Repeats the superclass's village-tracking countdown through reflection. Each value read
		// is written back, so the superclass sees the same state.
		int randomTickDivider = (Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "randomTickDivider", "field_70955_e");
		
		--randomTickDivider;
		ReflectionHelper.setPrivateValue(EntityVillager.class, this, randomTickDivider, "randomTickDivider", "field_70955_e");
		if (randomTickDivider <= 0)
		{
			BlockPos blockpos = new BlockPos(this);
			this.field_70170_p.func_175714_ae().func_176060_a(blockpos);
			// Schedules the next village lookup between 70 and 119 ticks later.
			randomTickDivider = 70 + this.field_70146_Z.nextInt(50);
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, randomTickDivider, "randomTickDivider", "field_70955_e");
			
			// Searches for a village within 32 blocks of the current position and stores the
			// result, possibly null, in the superclass's villageObj field.
			Village villageObj = this.field_70170_p.func_175714_ae().func_176056_a(blockpos, 32);
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, villageObj, "villageObj", "field_70954_d");
			
			// With no village, the villager calls func_110177_bN. Otherwise, the villager's home
			// is set to the village centre with the radius the village reports.
			if (villageObj == null)
			{
				this.func_110177_bN();
			}
			else
			{
				BlockPos villageCenter = villageObj.func_180608_a();
				this.func_175449_a(villageCenter, villageObj.func_75568_b());
				
				// The isLookingForHome flag is cleared the first time a village is found, so
				// func_82683_b(5) runs once per search.
				boolean isLookingForHome = (Boolean)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "isLookingForHome", "field_82190_bM");
				if(isLookingForHome) {
					ReflectionHelper.setPrivateValue(EntityVillager.class, this, false, "isLookingForHome", "field_82190_bM");
					villageObj.func_82683_b(5);
				}
			}
		}
		
		// The restock countdown only runs while func_70940_q() is false and the timer is positive.
		int timeUntilReset = (Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "timeUntilReset", "field_70961_j"); 
		if (!this.func_70940_q() && timeUntilReset > 0)
		{
			--timeUntilReset;
			
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, timeUntilReset, "timeUntilReset", "field_70961_j");

			if (timeUntilReset <= 0)
			{
				// Restocking happens only if the superclass flagged needsInitilization.
				boolean needsInitilization = (Boolean)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "needsInitilization", "field_70959_by"); 
				if(needsInitilization)
				{
					MerchantRecipeList buyingList = (MerchantRecipeList)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "buyingList", "field_70963_i");
					for(MerchantRecipe merchantrecipe : buyingList)
					{
						if (merchantrecipe.func_82784_g())
						{
							// Each recipe passing func_82784_g gets func_82783_a called with a
							// value from 2 to 12, the sum of two nextInt(6) rolls plus 2.
							merchantrecipe.func_82783_a(this.field_70146_Z.nextInt(6) + this.field_70146_Z.nextInt(6) + 2);
						}
					}

					//Custom population of the buyingList
					this.populateBuyingList();
					// The flag is cleared only after the list is refilled, so a single expired
					// countdown triggers one level-up.
					ReflectionHelper.setPrivateValue(EntityVillager.class, this, false, "needsInitilization", "field_70959_by");

					String lastBuyingPlayer = (String)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "lastBuyingPlayer", "field_82189_bL"); 
					Village villageObj = (Village)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "villageObj", "field_70954_d"); 
					// The status byte 14 and the village update need both a village and a recorded
					// last buyer. Otherwise both are skipped.
					if (villageObj != null && lastBuyingPlayer != null)
					{
						this.field_70170_p.func_72960_a(this, (byte)14);
						villageObj.func_82688_a(lastBuyingPlayer, 1);
					}
				}

				this.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 200, 0));
			}
		}

		// The superclass update repeats the countdown above, so it runs with timeUntilReset at 0:
		// it never counts the timer down a second time or fills the list with its own trades.
		ReflectionHelper.setPrivateValue(EntityVillager.class, this, 0, "timeUntilReset", "field_70961_j");
		super.func_70619_bc();
		// Restores this method's remaining countdown so the next tick continues from where it left
		// off.
		ReflectionHelper.setPrivateValue(EntityVillager.class, this, timeUntilReset, "timeUntilReset", "field_70961_j");
	}

	public boolean func_70085_c(EntityPlayer player)
	{
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		boolean holdingSpawnEgg = itemstack != null && itemstack.func_77973_b() == Items.field_151063_bx;

		// Trading is refused when the held item is Items.field_151063_bx, and also when the
		// villager is not func_70089_S, already func_70940_q, func_70631_g_, or the player
		// func_70093_af.
		if (!holdingSpawnEgg && this.func_70089_S() && !this.func_70940_q() && !this.func_70631_g_() && !player.func_70093_af())
		{
			MerchantRecipeList buyingList = (MerchantRecipeList)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "buyingList", "field_70963_i"); 
			// The trade window opens only on the server, and only if the list is null or has
			// entries. A null list is filled lazily later by func_70934_b.
			if (!this.field_70170_p.field_72995_K && (buyingList == null || buyingList.size() > 0))
			{
				this.func_70932_a_(player); //SHOW THE TRADE WINDOW
				player.func_180472_a(this);
			}

			player.func_71029_a(StatList.field_180205_F);
			// Returns true whenever the guards pass, even on the client or with an empty list. The
			// statistic is counted on that same path.
			return true;
		}
		else
		{
			return false;
		}
	}
	
	  @Override
	  public int func_70946_n()
	  {
		return GeneralConfig.stablehandID;
	  }
	
	@Override
	public MerchantRecipeList func_70934_b(EntityPlayer player)
	{
		// Fills the list on first request if it is still null. The list is read back afterwards
		// because populateBuyingList stores it through reflection.
		MerchantRecipeList buyingList = (MerchantRecipeList)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "buyingList", "field_70963_i");
		if(buyingList == null)
		{
			populateBuyingList();
			buyingList = (MerchantRecipeList)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "buyingList", "field_70963_i");
		}
		return buyingList;
	}
	
	private void populateBuyingList()
	{
		populateStablehandTradeArray();
		
		int careerLevel;
		// A zero careerId or careerLevel restarts the villager at level 1. Every other call moves
		// it up one level, so each call adds one tier.
		if((Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "careerId", "field_175563_bv") == 0 || 
				(Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, this, "careerLevel", "field_175562_bw") == 0)
		{
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, 1,
					"careerId", "field_175563_bv");
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, 1,
					"careerLevel", "field_175562_bw");
		} else {
			ReflectionHelper.setPrivateValue(EntityVillager.class, this, (Integer)ReflectionHelper.getPrivateValue(
					EntityVillager.class, this, "careerLevel", "field_175562_bw") + 1, 
					"careerLevel", "field_175562_bw");
		}
		
		MerchantRecipeList buyingList = (MerchantRecipeList)ReflectionHelper.getPrivateValue(
				EntityVillager.class, this, "buyingList", "field_70963_i");
		// A null list is replaced with an empty one, so the first fill starts counting from size
		// 0.
		if(buyingList == null)
			buyingList = new MerchantRecipeList();
		
		careerLevel = (Integer)ReflectionHelper.getPrivateValue(
				EntityVillager.class, this, "careerLevel", "field_175562_bw");
		int careerLevel_minus1 = careerLevel-1;
		// Levels above 5 fall outside the pool, so the list stays unchanged while careerLevel
		// keeps rising.
		if(careerLevel_minus1 >= 0  && careerLevel_minus1 < stablehandTradePool.size() ) {
			//pick some at random, bring up to (in this case exactly) desired size
			int[] totalTradesPerCL = { 0, 3, 5, 7, 8, 9 };
			ArrayList<MerchantRecipe> tradesForThisLevel = stablehandTradePool.get(careerLevel_minus1);
			// The table holds cumulative list sizes. Level 1 fills the list to 3 (all level-1
			// trades), level 2 to 5 (two picks), level 3 to 7, level 4 to 8 and level 5 to 9.
			while(buyingList.size() < totalTradesPerCL[careerLevel_minus1+1]) 
			{
				// Removing each pick from the tier stops the same recipe from being added twice in
				// one fill.
				buyingList.add(tradesForThisLevel.remove(field_70146_Z.nextInt(tradesForThisLevel.size())));
			}
		}
		
		// Writes the list back, which matters when a new list was created above.
		ReflectionHelper.setPrivateValue(EntityVillager.class, this, buyingList, "buyingList", "field_70963_i");
		
	}
	
}
