// Stand-in for Forge (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityRegistry
{
	private static final Map<String, Class<? extends Entity>> ENTITIES = new HashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Forge also records the id and tracking settings; here they are ignored.
		ENTITIES.put(name, entityClass);
	}

	// The game's part: spawns a registered entity by its name at a position.
	public static Entity spawn(String name, World world, double x, double y, double z) throws ReflectiveOperationException
	{
		Entity entity = ENTITIES.get(name).getConstructor(World.class).newInstance(world);
		entity.field_70165_t = x;
		entity.field_70163_u = y;
		entity.field_70161_v = z;
		return entity;
	}
}
