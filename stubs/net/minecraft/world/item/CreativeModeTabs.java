// Stand-in for Minecraft 1.21.1's CreativeModeTabs: tab keys, one constant each, compared by identity.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String BUILDING_BLOCKS = "building_blocks";
    public static final String INGREDIENTS = "ingredients";
    public static final String COMBAT = "combat";
}
