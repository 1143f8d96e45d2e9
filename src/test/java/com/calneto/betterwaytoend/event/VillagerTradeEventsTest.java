/*
 * Checks the trades the mod adds by posting a VillagerTradesEvent on NeoForge.EVENT_BUS and
 * reading the listings per villager level, 1 to 5. The cleric gets one master-level listing, whose
 * offer is built and compared field by field. A farmer gets nothing at any level.
 */
package com.calneto.betterwaytoend.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calneto.betterwaytoend.LoadedMod;
import com.calneto.betterwaytoend.item.ModItems;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

import org.junit.jupiter.api.Test;

class VillagerTradeEventsTest {
    /**
     * LoadedMod is reached only through this field, and its static initializer runs the load, so
     * the trade handler is on the bus before any test posts.
     */
    private static final ModContainer MOD = LoadedMod.CONTAINER;

    private static VillagerTradesEvent trades(VillagerProfession profession) {
        return NeoForge.EVENT_BUS.post(new VillagerTradesEvent(profession));
    }

    @Test
    void clericMasterSellsOneSacredAmethyst() {
        VillagerTradesEvent event = trades(VillagerProfession.CLERIC);
        for (int level = 1; level <= 4; level++) {
            assertTrue(event.getTrades().get(level).isEmpty());
        }
        List<VillagerTrades.ItemListing> master = event.getTrades().get(5);
        assertEquals(1, master.size());

        // The listing is asked for an offer with a null trader and a fresh Random.
        MerchantOffer offer = master.get(0).getOffer(null, new Random());
        // 10 amethyst shards plus 10 emeralds buy 1 sacred amethyst, usable once, giving 10 xp at
        // a 0.05 price multiplier.
        assertEquals(new ItemCost(Items.AMETHYST_SHARD, 10), offer.baseCostA());
        assertEquals(Optional.of(new ItemCost(Items.EMERALD, 10)), offer.costB());
        assertEquals(ModItems.SACRED_AMETHYST.get(), offer.result().getItem());
        assertEquals(1, offer.result().getCount());
        assertEquals(1, offer.maxUses());
        assertEquals(10, offer.xp());
        assertEquals(0.05f, offer.priceMultiplier());
    }

    @Test
    void otherProfessionsGetNoTrade() {
        // Every level's list for the farmer must stay empty.
        trades(VillagerProfession.FARMER).getTrades().values().forEach(list -> assertTrue(list.isEmpty()));
    }
}
