// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items
{
	public static final Item field_151166_bC = GameRegistry.registerItem(new Item(), "emerald");
	public static final Item field_151153_ao = GameRegistry.registerItem(new Item(), "golden_apple");
	public static final Item field_151063_bx = GameRegistry.registerItem(new Item(), "spawn_egg");
}
