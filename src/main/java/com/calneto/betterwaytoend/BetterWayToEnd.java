/*
 * Sets up the mod when NeoForge loads it. The constructor hands the item and block deferred
 * registers to the mod event bus and subscribes a handler that adds the mod's entries to two
 * vanilla creative tabs. Registration must come first, because the handler resolves each holder
 * with get(), and that only works once the registries have been filled.
 */
package com.calneto.betterwaytoend;

import com.calneto.betterwaytoend.block.ModBlocks;
import com.calneto.betterwaytoend.item.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(BetterWayToEnd.MODID)
public class BetterWayToEnd {

    public static final String MODID = "betterwaytoend";
    public static final Logger LOGGER = LoggerFactory.getLogger(BetterWayToEnd.class);

    /**
     * NeoForge passes in the mod's own event bus, and registers attached here receive the registry
     * events that are fired on it later.
     */
    public BetterWayToEnd(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        modEventBus.addListener(this::addCreative);
        LOGGER.info("BetterWayToEnd cargado correctamente");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab being built, so each branch matches one tab key, and
        // the order of the accept calls is the order shown in that tab.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.BREEZE_POWDER.get());
            event.accept(ModItems.JADE.get());
            event.accept(ModItems.HARD_BONE.get());
            event.accept(ModItems.WARDEN_HORN.get());
            event.accept(ModItems.POISON_GLAND.get());
            event.accept(ModItems.DESERT_ROSE.get());
            event.accept(ModItems.DRY_MUD.get());
            event.accept(ModItems.SACRED_AMETHYST.get());
            // Ojos
            event.accept(ModItems.GUARDIAN_EYE.get());
            event.accept(ModItems.PUNISHING_EYE.get());
            event.accept(ModItems.FIRE_EYE.get());
            event.accept(ModItems.BEAST_EYE.get());
            event.accept(ModItems.WIND_EYE.get());
            event.accept(ModItems.SCULK_EYE.get());
            event.accept(ModItems.DESERT_EYE.get());
            event.accept(ModItems.DUST_EYE.get());
            event.accept(ModItems.SEA_EYE.get());
            event.accept(ModItems.SACRED_EYE.get());
            event.accept(ModItems.POISON_EYE.get());
        }

        // The frame blocks are handed to accept directly as item-likes rather than as items.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(ModBlocks.END_FRAME_GUARDIAN.get());
            event.accept(ModBlocks.END_FRAME_PUNISHING.get());
            event.accept(ModBlocks.END_FRAME_FIRE.get());
            event.accept(ModBlocks.END_FRAME_BEAST.get());
            event.accept(ModBlocks.END_FRAME_WIND.get());
            event.accept(ModBlocks.END_FRAME_SCULK.get());
            event.accept(ModBlocks.END_FRAME_DESERT.get());
            event.accept(ModBlocks.END_FRAME_DUST.get());
            event.accept(ModBlocks.END_FRAME_SEA.get());
            event.accept(ModBlocks.END_FRAME_SACRED.get());
            event.accept(ModBlocks.END_FRAME_POISON.get());
        }
    }
}
