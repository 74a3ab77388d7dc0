/*
 * Holds the mod's items as public static constants and registers them by reflection over the
 * class's public fields, so a new constant is registered without further code.
 */
package jalsario.common.registry;

import java.lang.reflect.Field;
import java.util.Locale;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ChocoCraftItems
{
	public static final Item CHOCOBO_FEATHER_YELLOW = new Item(), CHOCOBO_FEATHER_BLUE = new Item(), CHOCOBO_FEATHER_GREEN = new Item(),
		CHOCOBO_FEATHER_RED = new Item(), CHOCOBO_FEATHER_WHITE = new Item(), CHOCOBO_FEATHER_BLACK = new Item(),
		CHOCOBO_FEATHER_PINK = new Item(), CHOCOBO_FEATHER_ROYAL = new Item(), CHOCOBO_FEATHER_GOLD = new Item(),
		CHOCOPEDIA = new Item(), CHOCOBO_SADDLE = new Item(), GYSAHL_CARROT = new Item(), KRAKKA_ROOT = new Item(),
		TANTAL_VEGGIE = new Item(), PIPIO_NUT = new Item(), LUCHILE_NUT = new Item(), PASANA_FRUIT = new Item(),
		CREE_ROOT = new Item(), SARAHA_BEAN = new Item(), LASAN_NUT = new Item(), MIMETT_FRUIT = new Item(),
		POROV_BEAN = new Item(), PARAM_NUT = new Item(), REAGAN_VEGGIE = new Item(), SYLKIS_BUD = new Item(),
		CAROB_NUT = new Item();

	// Each item is registered under its constant's name in lower case.
	public static void registerItems() throws IllegalAccessException
	{
		// getFields lists the public fields, and these constants are static, which is why
		// field.get(null) can read them without an instance.
		for (Field field : ChocoCraftItems.class.getFields())
		{
			// For example, CHOCOBO_FEATHER_YELLOW becomes "chocobo_feather_yellow"; Locale.ROOT
			// keeps the lower-casing the same whatever the default locale is.
			GameRegistry.registerItem((Item)field.get(null), field.getName().toLowerCase(Locale.ROOT));
		}
	}
}
