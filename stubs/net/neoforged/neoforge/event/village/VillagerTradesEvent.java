// Stand-in for NeoForge 21.1's VillagerTradesEvent: a profession's trades by level, 1 to 5.
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

public class VillagerTradesEvent extends Event {
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
    private final VillagerProfession type;

    public VillagerTradesEvent(VillagerProfession type) {
        this.type = type;
        for (int level = 1; level <= 5; level++) {
            // Lists start empty; in the game they already hold the profession's vanilla trades
            // when the event is posted.
            trades.put(level, new ArrayList<>());
        }
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
        return trades;
    }

    public VillagerProfession getType() {
        return type;
    }
}
