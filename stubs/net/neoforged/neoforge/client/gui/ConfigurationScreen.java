// Stand-in for NeoForge 21.1's ConfigurationScreen: the stock config screen of a mod.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    /**
     * The parent is dropped; NeoForge returns to it.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) {
        this.mod = mod;
    }

    @Override
    public String toString() {
        return "ConfigurationScreen of " + mod.getModId();
    }
}
