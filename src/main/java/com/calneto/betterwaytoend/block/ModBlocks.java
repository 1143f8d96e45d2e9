/*
 * Declares the mod's deferred block register and eleven frame blocks, each a
 * CustomEndPortalFrameBlock bound to one eye item from ModItems. The registration lambdas run only
 * when the block registry is filled, which happens after register has attached BLOCKS to the mod
 * event bus. Until then each DeferredHolder is empty and its get() cannot be used.
 */
package com.calneto.betterwaytoend.block;

import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.item.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(BuiltInRegistries.BLOCK, BetterWayToEnd.MODID);

    /**
     * Builds a fresh Properties for each block, so the frames share settings without sharing one
     * builder. The values are a hardness of 50 and a blast resistance of 1200, and noOcclusion
     * stops neighbouring faces from being culled against the frame.
     */
    private static BlockBehaviour.Properties frameProperties() {
        return BlockBehaviour.Properties.of()
                .strength(50.0f, 1200.0f)
                .noOcclusion();
    }

    /**
     * The eye holder itself is passed, not its value, so the block resolves the item only when the
     * frame is clicked. The string becomes the registry path under the mod id.
     */
    public static final DeferredHolder<Block, Block> END_FRAME_GUARDIAN =
            BLOCKS.register("end_frame_guardian", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.GUARDIAN_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_PUNISHING =
            BLOCKS.register("end_frame_punishing", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.PUNISHING_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_FIRE =
            BLOCKS.register("end_frame_fire", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.FIRE_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_BEAST =
            BLOCKS.register("end_frame_beast", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.BEAST_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_WIND =
            BLOCKS.register("end_frame_wind", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.WIND_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_SCULK =
            BLOCKS.register("end_frame_sculk", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.SCULK_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_DESERT =
            BLOCKS.register("end_frame_desert", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.DESERT_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_DUST =
            BLOCKS.register("end_frame_dust", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.DUST_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_SEA =
            BLOCKS.register("end_frame_sea", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.SEA_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_SACRED =
            BLOCKS.register("end_frame_sacred", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.SACRED_EYE));

    public static final DeferredHolder<Block, Block> END_FRAME_POISON =
            BLOCKS.register("end_frame_poison", () -> new CustomEndPortalFrameBlock(frameProperties(), ModItems.POISON_EYE));

    /**
     * Must be called once from the mod constructor, before the registry events fire; otherwise
     * none of these blocks get registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
