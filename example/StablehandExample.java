// Stands in for the game, which cannot run here: loads the mod, spawns a stablehand near a village and plays
// a player who trades with it, through the stand-in under stubs/. Arguments: player name, rounds of trading.

import jalsario.common.JalsarioMod;
import jalsario.common.entities.EntityVillagerStablehand;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class StablehandExample
{
	public static void main(String[] args) throws Exception
	{
		// The player name defaults to "Alex" and the number of rounds to 3; a second argument that
		// is not an integer makes parseInt throw NumberFormatException before anything is loaded.
		String name = args.length > 0 ? args[0] : "Alex";
		int rounds = args.length > 1 ? Integer.parseInt(args[1]) : 3;

		// This registers the items and the "Stablehand" entity, and it must run first, because the
		// spawn by name below can only create a class registered under that name.
		new JalsarioMod().preInit(new FMLPreInitializationEvent());
		World world = new World(false);
		Village village = new Village(new BlockPos(0, 64, 0), 16);
		// The village is added before the stablehand spawns. Its centre (0, 64, 0) is about 5.7
		// blocks from the spawn point (4, 64, 4), the square root of 32, well inside its radius of
		// 16.
		world.func_175714_ae().villages.add(village);
		EntityVillagerStablehand stablehand = (EntityVillagerStablehand)EntityRegistry.spawn("Stablehand", world, 4, 64, 4);
		System.out.println("Spawned a stablehand near the village at " + village.func_180608_a() + ": profession "
			+ stablehand.func_70946_n() + ", career level " + careerLevel(stablehand) + ", offers:");
		printOffers(stablehand.func_70934_b(null));

		EntityPlayer player = new EntityPlayer(world, name);
		// A right-click with an empty hand on a server world opens trading, and player.trading
		// then holds the stablehand.
		stablehand.func_70085_c(player);
		System.out.println(name + " right-clicks it with an empty hand: trade window "
			+ (player.trading == stablehand ? "opened" : "not opened") + ", showing:");
		printOffers(stablehand.func_70934_b(player));

		for (int round = 1; round <= rounds; round++)
		{
			// Each round opens the window again because the round before closed it. The trade must
			// happen while a customer is set, since a first use records that customer's name.
			stablehand.func_70085_c(player);
			MerchantRecipeList offers = stablehand.func_70934_b(player);
			// The newest offer is the last one in the list.
			MerchantRecipe newest = offers.get(offers.size() - 1);
			// This is one trade only. Its first use schedules a restock 40 ticks later.
			stablehand.func_70933_a(newest);
			// The window is closed before ticking because the restock waits while trading is open.
			player.closeTradeWindow();
			// 40 ticks match the restock delay set by the trade, so the level-up, regeneration and
			// new offers are in place before printing.
			for (int tick = 0; tick < 40; tick++)
			{
				stablehand.tickAI();
			}
			System.out.println("Round " + round + ": " + name + " trades " + newest.buy + " for " + newest.sell + " and closes the window; 40 ticks later: career level " + careerLevel(stablehand) + ", home " + stablehand.home
				+ " within " + stablehand.homeDistance + ", " + name + "'s reputation " + village.reputation.get(name)
				+ ", regeneration for " + stablehand.effects.get(Potion.field_76428_l.field_76415_H).duration + " ticks, offers:");
			// This prints the list fetched before the trade, which shows the new offers because
			// the restock adds them to that same list object.
			printOffers(offers);
		}

		// After the last round's close, a spawn egg in hand makes the right-click return false and
		// leaves player.trading null.
		player.field_71071_by.current = new ItemStack(Items.field_151063_bx, 1);
		boolean traded = stablehand.func_70085_c(player);
		System.out.println(name + " right-clicks holding a spawn egg: the stablehand "
			+ (traded ? "trades" : "declined to trade") + ", trade window " + (player.trading == null ? "closed" : "open"));
	}

	/**
	 * The career level is private in EntityVillager, so it is read by reflection under its field
	 * name; it starts at 1 and rises by one with each restock.
	 */
	private static int careerLevel(EntityVillager villager)
	{
		return (Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, villager, "field_175562_bw");
	}

	private static void printOffers(MerchantRecipeList offers)
	{
		for (MerchantRecipe offer : offers)
		{
			System.out.println("  " + offer);
		}
	}
}
