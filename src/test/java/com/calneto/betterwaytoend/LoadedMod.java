package com.calneto.betterwaytoend;

import com.calneto.betterwaytoend.event.AutoReplaceFrames;
import com.calneto.betterwaytoend.event.VillagerTradeEvents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

/** The mod as the loader joins it, loaded once for the whole test run. */
public final class LoadedMod {
    /**
     * This is built once, on first use of LoadedMod, and every test class shares the container and
     * its registrations.
     */
    public static final ModContainer CONTAINER = load();

    private static ModContainer load() {
        // The client instance must exist before the mod loads.
        new Minecraft(new User("Tester"));
        try {
            return ModLoader.load(Dist.CLIENT, BetterWayToEnd.class, BetterWayToEndClient.class,
                    AutoReplaceFrames.class, VillagerTradeEvents.class);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception. A failed load surfaces as
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    /** The 12 frame positions of a 5x5 portal ring, corners left out. */
    public static List<BlockPos> ring(BlockPos center) {
        // The order is fixed because tests pick frames by index. With center (5,64,5), get(0) is
        // (4,64,3).
        List<BlockPos> ring = new ArrayList<>();
        for (int i = -1; i <= 1; i++) {
            ring.addAll(List.of(center.offset(i, 0, -2), center.offset(i, 0, 2), center.offset(-2, 0, i),
                    center.offset(2, 0, i)));
        }
        return ring;
    }
}
