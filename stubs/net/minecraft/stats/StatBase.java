// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.stats;

public class StatBase
{
}
