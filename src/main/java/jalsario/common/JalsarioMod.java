/*
 * Pre-initialisation registers the mod's items, then the stablehand entity under the name
 * "Stablehand"; spawning by that name works only after this has run.
 */
package jalsario.common;

import jalsario.common.entities.EntityVillagerStablehand;
import jalsario.common.registry.ChocoCraftItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = "jalsario")
public class JalsarioMod
{
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException
	{
		ChocoCraftItems.registerItems();
		EntityRegistry.registerModEntity(EntityVillagerStablehand.class, "Stablehand", 0, this, 80, 3, true);
	}
}
