/*
 * Registers the mod's items through one deferred register: eight plain ingredient items, twelve
 * eye items built as CustomEyeOfEnderItem, and eleven BlockItems for the mod's portal frame
 * blocks. Field initializers only queue suppliers in ITEMS. The items are built when registration
 * runs, after register has attached ITEMS to the mod bus, and each holder resolves to its item
 * only from then on.
 */
package com.calneto.betterwaytoend.item;

import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.block.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static holders and one static method; nothing creates an instance.
 */
public class ModItems {

    /**
     * Every name below is combined with MODID as namespace, so "jade" becomes MODID:jade; each
     * name must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(BuiltInRegistries.ITEM, BetterWayToEnd.MODID);

    // ——————————————————————————————————————————————————————————————
    //  Items base
    // ——————————————————————————————————————————————————————————————

    public static final DeferredHolder<Item, Item> BREEZE_POWDER =
            ITEMS.register("breeze_powder",
                    () -> new Item(new Item.Properties()));

    /**
     * Plain item with default properties, like the other seven ingredients in this group.
     */
    public static final DeferredHolder<Item, Item> JADE =
            ITEMS.register("jade",
                    () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> HARD_BONE =
            ITEMS.register("hard_bone",
                    () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> WARDEN_HORN =
            ITEMS.register("warden_horn",
                    () -> new Item(new Item.Properties()));

    /**
     * Default properties give the standard stack size and common rarity.
     */
    public static final DeferredHolder<Item, Item> POISON_GLAND =
            ITEMS.register("poison_gland",
                    () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> DESERT_ROSE =
            ITEMS.register("desert_rose",
                    () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> DRY_MUD =
            ITEMS.register("dry_mud",
                    () -> new Item(new Item.Properties()));

    /**
     * The cleric master-tier trade in VillagerTradeEvents sells one of these for 10 amethyst
     * shards plus 10 emeralds, usable once before the villager restocks.
     */
    public static final DeferredHolder<Item, Item> SACRED_AMETHYST =
            ITEMS.register("sacred_amethyst",
                    () -> new Item(new Item.Properties()));

    // ——————————————————————————————————————————————————————————————
    //  Ojos custom (del 1 al 12)
    // ——————————————————————————————————————————————————————————————

    public static final DeferredHolder<Item, Item> GUARDIAN_EYE =
            ITEMS.register("guardian_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    /**
     * Same UNCOMMON rarity and 0.20F argument as every eye here; all twelve share these values, so
     * changing one affects only that eye.
     */
    public static final DeferredHolder<Item, Item> PUNISHING_EYE =
            ITEMS.register("punishing_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    /**
     * Each eye entry repeats the same builder; adding another eye means another field like this
     * one with a new unique name.
     */
    public static final DeferredHolder<Item, Item> FIRE_EYE =
            ITEMS.register("fire_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> BEAST_EYE =
            ITEMS.register("beast_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> WIND_EYE =
            ITEMS.register("wind_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    /**
     * The supplier runs once, at registration, so one CustomEyeOfEnderItem is created per
     * registered eye, not per access.
     */
    public static final DeferredHolder<Item, Item> SCULK_EYE =
            ITEMS.register("sculk_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> POISON_EYE =
            ITEMS.register("poison_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> DESERT_EYE =
            ITEMS.register("desert_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    /**
     * UNCOMMON rarity affects how the item name is coloured, not its behaviour.
     */
    public static final DeferredHolder<Item, Item> DUST_EYE =
            ITEMS.register("dust_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> SEA_EYE =
            ITEMS.register("sea_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    public static final DeferredHolder<Item, Item> SACRED_EYE =
            ITEMS.register("sacred_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    /**
     * Unlike the other eleven eyes, SPY_EYE has no matching frame block item below, and
     * AutoReplaceFrames places no spy frame.
     */
    public static final DeferredHolder<Item, Item> SPY_EYE =
            ITEMS.register("spy_eye",
                    () -> new CustomEyeOfEnderItem(
                            new Item.Properties().rarity(Rarity.UNCOMMON),
                            0.20F
                    ));

    // ——————————————————————————————————————————————————————————————
    //  Bloques del End Portal custom como BlockItems
    // ——————————————————————————————————————————————————————————————

    public static final DeferredHolder<Item, Item> END_FRAME_GUARDIAN_ITEM =
            ITEMS.register("end_frame_guardian",
                    () -> new BlockItem(ModBlocks.END_FRAME_GUARDIAN.get(), new Item.Properties()));

    /**
     * The block is fetched inside the supplier, so ModBlocks.END_FRAME_PUNISHING only needs to be
     * registered by the time items are built; calling get in the field initializer itself would
     * run before any block exists.
     */
    public static final DeferredHolder<Item, Item> END_FRAME_PUNISHING_ITEM =
            ITEMS.register("end_frame_punishing",
                    () -> new BlockItem(ModBlocks.END_FRAME_PUNISHING.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_FIRE_ITEM =
            ITEMS.register("end_frame_fire",
                    () -> new BlockItem(ModBlocks.END_FRAME_FIRE.get(), new Item.Properties()));

    /**
     * Default properties; the BlockItem places ModBlocks.END_FRAME_BEAST when used on a block.
     */
    public static final DeferredHolder<Item, Item> END_FRAME_BEAST_ITEM =
            ITEMS.register("end_frame_beast",
                    () -> new BlockItem(ModBlocks.END_FRAME_BEAST.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_WIND_ITEM =
            ITEMS.register("end_frame_wind",
                    () -> new BlockItem(ModBlocks.END_FRAME_WIND.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_SCULK_ITEM =
            ITEMS.register("end_frame_sculk",
                    () -> new BlockItem(ModBlocks.END_FRAME_SCULK.get(), new Item.Properties()));

    /**
     * Declared desert before dust, the same order AutoReplaceFrames lists their blocks; that order
     * is lost anyway when the states are shuffled.
     */
    public static final DeferredHolder<Item, Item> END_FRAME_DESERT_ITEM =
            ITEMS.register("end_frame_desert",
                    () -> new BlockItem(ModBlocks.END_FRAME_DESERT.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_DUST_ITEM =
            ITEMS.register("end_frame_dust",
                    () -> new BlockItem(ModBlocks.END_FRAME_DUST.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_SEA_ITEM =
            ITEMS.register("end_frame_sea",
                    () -> new BlockItem(ModBlocks.END_FRAME_SEA.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> END_FRAME_SACRED_ITEM =
            ITEMS.register("end_frame_sacred",
                    () -> new BlockItem(ModBlocks.END_FRAME_SACRED.get(), new Item.Properties()));

    /**
     * These eleven frame items match the eleven mod frame states that AutoReplaceFrames shuffles
     * into a portal.
     */
    public static final DeferredHolder<Item, Item> END_FRAME_POISON_ITEM =
            ITEMS.register("end_frame_poison",
                    () -> new BlockItem(ModBlocks.END_FRAME_POISON.get(), new Item.Properties()));

    /**
     * Must run once with the mod event bus while the mod is being constructed; if ITEMS is
     * attached after the registry event has fired, none of these items are registered.
     */
    public static void register(IEventBus bus) {
        // Subscribes ITEMS to the registry event; the holders stay unbound until that event runs.
        ITEMS.register(bus);
    }
}
