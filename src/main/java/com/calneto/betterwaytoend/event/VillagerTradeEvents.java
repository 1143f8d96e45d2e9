package com.calneto.betterwaytoend.event;

import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.item.ModItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = BetterWayToEnd.MODID)
public class VillagerTradeEvents {

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.CLERIC) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Trades are keyed by villager level 1 to 5. Key 5 is the master tier. If the map had
            // no entry for 5, get would return null and add would throw.
            List<VillagerTrades.ItemListing> masterTrades = trades.get(5); // Nivel 5 = Maestro

            // Costs 10 amethyst shards plus 10 emeralds for one sacred amethyst. The trade can be
            // used once before restocking, gives 10 experience and has a 0.05 price multiplier.
            masterTrades.add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.AMETHYST_SHARD, 10),
                Optional.of(new ItemCost(Items.EMERALD, 10)),
                new ItemStack(ModItems.SACRED_AMETHYST.get(), 1),
                1,   // Máximo de usos por refresco
                10,  // Experiencia
                0.05f // Multiplicador de precio
            ));
        }
    }
}
