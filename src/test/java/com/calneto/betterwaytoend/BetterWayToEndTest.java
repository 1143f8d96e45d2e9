/*
 * Checks what the mod offers once loaded through LoadedMod.CONTAINER, which is loaded a single
 * time and shared by every test class: the items and blocks it adds to creative tabs, and the
 * config screen its client side provides. The tab helper posts a BuildCreativeModeTabContentsEvent
 * on the mod's own bus and turns each entry into its printed id, so a whole tab is compared as one
 * ordered list of strings.
 */
package com.calneto.betterwaytoend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

class BetterWayToEndTest {

    private static List<String> tab(String key) {
        // Entries print as registry ids such as betterwaytoend:fire_eye, so both order and content
        // are checked by one list equality.
        return LoadedMod.CONTAINER.getEventBus().post(new BuildCreativeModeTabContentsEvent(key))
                .getEntries().stream().map(Object::toString).toList();
    }

    @Test
    void creativeTabsListMaterialsThenEyesAndTheFrames() {
        // Eight materials come first, then the eleven eyes in the same order as the eleven frames
        // listed for building blocks.
        assertEquals(List.of("breeze_powder", "jade", "hard_bone", "warden_horn", "poison_gland", "desert_rose",
                        "dry_mud", "sacred_amethyst", "guardian_eye", "punishing_eye", "fire_eye", "beast_eye",
                        "wind_eye", "sculk_eye", "desert_eye", "dust_eye", "sea_eye", "sacred_eye", "poison_eye")
                .stream().map(id -> "betterwaytoend:" + id).toList(), tab(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of("guardian", "punishing", "fire", "beast", "wind", "sculk", "desert", "dust", "sea",
                        "sacred", "poison")
                .stream().map(id -> "betterwaytoend:end_frame_" + id).toList(), tab(CreativeModeTabs.BUILDING_BLOCKS));
        // A tab the mod adds nothing to comes back with an empty entry list.
        assertEquals(List.of(), tab(CreativeModeTabs.COMBAT));
    }

    @Test
    void configScreenFactoryMakesTheModsConfigurationScreen() {
        // orElseThrow fails the test with NoSuchElementException if no factory was registered as
        // an extension on the container.
        IConfigScreenFactory factory = LoadedMod.CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        Screen screen = factory.createScreen(LoadedMod.CONTAINER, new Screen());
        assertInstanceOf(ConfigurationScreen.class, screen);
        assertEquals("ConfigurationScreen of betterwaytoend", screen.toString());
    }
}
