// Stand-in for Forge (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry
{
	public static final Map<String, Item> ITEMS = new HashMap<String, Item>();

	public static Item registerItem(Item item, String name)
	{
		item.name = name;
		ITEMS.put(name, item);
		return item;
	}
}
