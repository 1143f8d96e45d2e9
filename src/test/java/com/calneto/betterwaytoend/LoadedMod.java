package com.calneto.betterwaytoend;

import com.calneto.betterwaytoend.event.AutoReplaceFrames;
import com.calneto.betterwaytoend.event.VillagerTradeEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

/** The mod as the loader joins it, loaded once for the whole test run. */
public final class LoadedMod {
    public static final ModContainer CONTAINER = load();

    private static ModContainer load() {
        new Minecraft(new User("Tester"));
        try {
            return ModLoader.load(Dist.CLIENT, BetterWayToEnd.class, BetterWayToEndClient.class,
                    AutoReplaceFrames.class, VillagerTradeEvents.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
