// Stand-in for the game (Minecraft 1.8), not its code: only what this mod uses.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe
{
	public final ItemStack buy, sell;
	public int uses, maxUses = 7;

	public MerchantRecipe(ItemStack buy, ItemStack sell)
	{
		this.buy = buy;
		this.sell = sell;
	}

	public void func_82783_a(int change)
	{
		this.maxUses += change;
	}

	public boolean func_82784_g()
	{
		return this.uses >= this.maxUses;
	}

	public void func_77399_f()
	{
		++this.uses;
	}

	public String toString()
	{
		return this.buy + " for " + this.sell + ", " + (this.maxUses - this.uses) + " uses left";
	}
}
