// Stand-in for Minecraft 1.21.1's VillagerTrades: a listing makes an offer for a trader.
package net.minecraft.world.entity.npc;

import java.util.Random;

import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing {
        MerchantOffer getOffer(Object trader, Random random);
    }
}
