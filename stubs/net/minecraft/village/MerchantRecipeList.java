// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe>
{
}
