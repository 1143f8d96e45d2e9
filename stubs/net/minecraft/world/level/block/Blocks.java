// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod names, and air.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("minecraft:air", new Block(BlockBehaviour.Properties.of()));
    /**
     * A plain Block here, where Minecraft's end portal is an EndPortalBlock.
     */
    public static final Block END_PORTAL = register("minecraft:end_portal", new Block(BlockBehaviour.Properties.of()));
    public static final Block END_PORTAL_FRAME =
            register("minecraft:end_portal_frame", new EndPortalFrameBlock(BlockBehaviour.Properties.of()));

    private static Block register(String id, Block block) {
        return BuiltInRegistries.BLOCK.register(id, block);
    }
}
