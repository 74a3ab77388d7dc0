package jalsario.common.config;

/**
 * Tests expect a spawned stablehand's profession to equal this value.
 */
public class GeneralConfig
{
	// The stablehand's villager profession; the vanilla professions are 0 to 4.
	public static int stablehandID = 5;
}
