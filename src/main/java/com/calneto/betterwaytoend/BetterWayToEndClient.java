/*
 * Does client-only setup: when the class loads it registers NeoForge's generic configuration
 * screen as the mod's config screen, and on client setup it logs a greeting and the current user's
 * name.
 */
package com.calneto.betterwaytoend;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@EventBusSubscriber(modid = BetterWayToEnd.MODID, value = Dist.CLIENT)
public class BetterWayToEndClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(BetterWayToEndClient.class);

    static {
        // Runs once, at class load. The factory builds a new ConfigurationScreen for the mod
        // container on each call, keeping the parent screen to return to.
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class,
                () -> (modContainer, parentScreen) -> new ConfigurationScreen(modContainer, parentScreen));
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        LOGGER.info("HELLO FROM CLIENT SETUP");
        // Reads the client's user, which is why this subscriber is limited to Dist.CLIENT.
        LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
