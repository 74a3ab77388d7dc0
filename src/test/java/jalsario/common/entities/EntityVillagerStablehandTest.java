/*
 * JUnit tests that drive the stablehand through the stubbed game: spawning, opening trades by
 * right-click, refusing a spawn egg, a sneaking player or a client world, restocking and levelling
 * up after trades, keeping to its village, and rebuilding an empty offer list. The mod is loaded
 * once for the class in loadMod, and its registrations stay in static maps. JUnit makes a new
 * instance for each test method, so each test gets a fresh world, player and village. Private
 * villager state is read and written with ReflectionHelper by field name.
 */
package jalsario.common.entities;

import static org.junit.Assert.*;

import jalsario.common.JalsarioMod;
import jalsario.common.config.GeneralConfig;

import java.util.Collections;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.stats.StatList;
import net.minecraft.util.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

import org.junit.BeforeClass;
import org.junit.Test;

public class EntityVillagerStablehandTest
{
	private final World world = new World(false);
	private final EntityPlayer player = new EntityPlayer(world, "Alex");
	private final Village village = new Village(new BlockPos(0, 64, 0), 16);

	@BeforeClass
	public static void loadMod() throws Exception
	{
		new JalsarioMod().preInit(new FMLPreInitializationEvent());
	}

	private static EntityVillagerStablehand spawn(World world, double x) throws Exception
	{
		// The stablehand spawns at height 64 with z = 0, so x alone sets its distance from the
		// village centre at the origin.
		return (EntityVillagerStablehand)EntityRegistry.spawn("Stablehand", world, x, 64, 0);
	}

	private static int careerLevel(EntityVillager villager)
	{
		// The career level is private in EntityVillager, so it is read by reflection.
		return (Integer)ReflectionHelper.getPrivateValue(EntityVillager.class, villager, "field_175562_bw");
	}

	@Test
	public void spawnsAtLevelOneWithThreeOffers() throws Exception
	{
		EntityVillagerStablehand stablehand = spawn(world, 0);
		assertEquals(GeneralConfig.stablehandID, stablehand.func_70946_n());
		assertEquals(1, careerLevel(stablehand));
		MerchantRecipeList offers = stablehand.func_70934_b(player);
		assertEquals(3, offers.size());
		String shown = offers.toString();
		assertTrue(shown, shown.contains("1 emerald for 1 chocopedia, 7 uses left"));
		assertTrue(shown, shown.contains("1 emerald for 1 chocobo_saddle, 7 uses left"));
		// The carrot count must be from 19 to 41: "19", a number in the 20s or 30s, "40" or "41".
		// The \b keeps a longer number such as 119 from matching on its last digits.
		assertTrue(shown, shown.matches(".*\\b(19|[23]\\d|4[01]) gysahl_carrot for 1 emerald, 7 uses left.*"));
	}

	@Test
	public void rightClickOpensTheTradeWindow() throws Exception
	{
		EntityVillagerStablehand stablehand = spawn(world, 0);
		// On a server world the click returns true, sets player.trading, makes the stablehand's
		// customer non-null and counts the stat exactly once.
		assertTrue(stablehand.func_70085_c(player));
		assertSame(stablehand, player.trading);
		assertTrue(stablehand.func_70940_q());
		assertEquals(3, player.trading.func_70934_b(player).size());
		assertEquals(Integer.valueOf(1), player.stats.get(StatList.field_180205_F));
	}

	@Test
	public void rightClickWithSpawnEggOrSneakingOrOnClientOpensNothing() throws Exception
	{
		EntityVillagerStablehand stablehand = spawn(world, 0);
		player.field_71071_by.current = new ItemStack(Items.field_151063_bx, 1);
		// Holding a spawn egg gives false. Sneaking with an empty hand also gives false, and
		// neither click opens a window.
		assertFalse(stablehand.func_70085_c(player));
		player.field_71071_by.current = null;
		player.sneaking = true;
		assertFalse(stablehand.func_70085_c(player));
		assertNull(player.trading);

		// On a remote (client) world the click still returns true, but no window opens.
		World client = new World(true);
		EntityPlayer clientPlayer = new EntityPlayer(client, "Alex");
		assertTrue(spawn(client, 0).func_70085_c(clientPlayer));
		assertNull(clientPlayer.trading);
	}

	@Test
	public void restocksAndLevelsUpAfterATrade() throws Exception
	{
		world.func_175714_ae().villages.add(village);
		EntityVillagerStablehand stablehand = spawn(world, 4);
		// These are the offer counts after reaching levels 2 to 6. From the initial 3, the list
		// grows by 2, 2, 1 and 1, then stays at 9.
		int[] offersAfter = { 5, 7, 8, 9, 9 };
		for (int level = 2; level <= 6; level++)
		{
			stablehand.func_70085_c(player);
			MerchantRecipeList offers = stablehand.func_70934_b(player);
			MerchantRecipe newest = offers.get(offers.size() - 1);
			// The newest offer is used until it is full (uses >= maxUses); after the restock it is
			// checked to be usable again.
			do
			{
				stablehand.func_70933_a(newest);
			}
			while (!newest.func_82784_g());
			// No restock while the trade window is open.
			for (int tick = 0; tick < 40; tick++)
			{
				stablehand.tickAI();
			}
			// 40 ticks is the restock delay a first use sets, so only the open window can be
			// holding the level back at this point.
			assertEquals(level - 1, careerLevel(stablehand));
			player.closeTradeWindow();
			for (int tick = 0; tick < 40; tick++)
			{
				stablehand.tickAI();
			}
			assertEquals(level, careerLevel(stablehand));
			assertEquals(offersAfter[level - 2], offers.size());
			assertFalse(newest.func_82784_g());
			// Each restock gives 200 ticks of regeneration. Effects are kept by potion id, so a
			// new one replaces the old one instead of adding to it.
			assertEquals(200, stablehand.effects.get(Potion.field_76428_l.field_76415_H).duration);
			// The world records every entity state byte sent to it; one 14 per restock so far
			// means the count equals the levels gained.
			assertEquals(level - 1, Collections.frequency(world.states, (byte)14));
			assertEquals(Integer.valueOf(level - 1), village.reputation.get("Alex"));
		}
	}

	@Test
	public void keepsToTheNearestVillage() throws Exception
	{
		world.func_175714_ae().villages.add(village);
		// At x = 40 the stablehand is outside the village's own radius of 16, yet the assertions
		// below show that it is still tied to that village.
		EntityVillagerStablehand stablehand = spawn(world, 40);
		ReflectionHelper.setPrivateValue(EntityVillager.class, stablehand, true, "field_82190_bM");
		stablehand.tickAI();
		assertSame(village.func_180608_a(), stablehand.home);
		assertEquals(16, stablehand.homeDistance);
		assertEquals(5, village.defaultReputation);

		// The village is checked again within 119 ticks.
		stablehand.field_70165_t = 100;
		// With x moved to 100, the stablehand is 100 blocks from the centre, and the next village
		// check clears home.
		for (int tick = 0; tick < 119; tick++)
		{
			stablehand.tickAI();
		}
		assertNull(stablehand.home);
	}

	@Test
	public void buildsOffersWhenAskedWithNone() throws Exception
	{
		EntityVillagerStablehand stablehand = spawn(world, 0);
		// Once the stored list is set to null, asking for offers builds a new list of 5.
		ReflectionHelper.setPrivateValue(EntityVillager.class, stablehand, null, "field_70963_i");
		assertEquals(5, stablehand.func_70934_b(player).size());
	}
}
