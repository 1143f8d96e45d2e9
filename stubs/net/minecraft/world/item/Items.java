// Stand-in for Minecraft 1.21.1's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item AIR = register("minecraft:air");
    public static final Item AMETHYST_SHARD = register("minecraft:amethyst_shard");
    public static final Item EMERALD = register("minecraft:emerald");

    private static Item register(String id) {
        return BuiltInRegistries.ITEM.register(id, new Item(new Item.Properties()));
    }
}
