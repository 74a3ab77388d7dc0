// Stand-in for Forge (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
