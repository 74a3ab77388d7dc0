// Stand-in for Forge (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper
{
	public static Object getPrivateValue(Class<?> classToAccess, Object instance, String... fieldNames)
	{
		try
		{
			return findField(classToAccess, fieldNames).get(instance);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void setPrivateValue(Class<?> classToAccess, Object instance, Object value, String... fieldNames)
	{
		try
		{
			findField(classToAccess, fieldNames).set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	// Tries each name in turn.
	private static Field findField(Class<?> classToAccess, String... fieldNames)
	{
		for (String fieldName : fieldNames)
		{
			try
			{
				Field field = classToAccess.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		// This stub throws a plain RuntimeException, whereas Forge throws
		// UnableToFindFieldException here.
		throw new RuntimeException("No field " + Arrays.toString(fieldNames) + " in " + classToAccess.getName());
	}
}
