// Stand-in for Minecraft 1.21.1's MerchantOffer: one trade of a villager.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result,
                            int maxUses, int xp, float priceMultiplier) {
}
