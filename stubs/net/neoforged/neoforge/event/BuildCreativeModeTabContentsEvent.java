// Stand-in for NeoForge 21.1's BuildCreativeModeTabContentsEvent: fills one creative tab.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final String tabKey;
    private final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * A plain string here; NeoForge's event gives a ResourceKey of CreativeModeTab.
     */
    public String getTabKey() {
        return tabKey;
    }

    public void accept(ItemLike itemLike) {
        Item item = itemLike.asItem();
        if (item == Items.AIR) {
            throw new IllegalArgumentException(itemLike + " has no item to show in a creative tab");
        }
        entries.add(item);
    }

    public List<Item> getEntries() {
        return entries;
    }
}
