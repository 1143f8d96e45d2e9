// Stand-in for Minecraft 1.21.1's Level: block states by position (air where nothing is set), a side
// and a dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final String OVERWORLD = "minecraft:overworld";
    public static final String NETHER = "minecraft:the_nether";

    public final boolean isClientSide;
    private final String dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Sounds and particles: no client plays them here, so they are kept in the order sent. */
    public final List<String> events = new ArrayList<>();

    public Level(boolean isClientSide, String dimension) {
        this.isClientSide = isClientSide;
        this.dimension = dimension;
    }

    public String dimension() {
        return dimension;
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true always comes back. The game's Level sends updates according
        // to the flags.
        blocks.put(pos.immutable(), state);
        return true;
    }

    /** No block here reacts to its neighbours. */
    public void updateNeighborsAt(BlockPos pos, Block block) {
    }

    public void levelEvent(int type, BlockPos pos, int data) {
        events.add(type + " at " + pos);
    }

    /** Heard in the whole dimension. */
    public void globalLevelEvent(int type, BlockPos pos, int data) {
        events.add("global " + type + " at " + pos);
    }
}
