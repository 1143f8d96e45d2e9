// Stand-in for Minecraft 1.21.1's EndPortalFrameBlock: a frame with a facing and an eye slot.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class EndPortalFrameBlock extends Block {
    /**
     * Minecraft's class also exposes the eye property as HAS_EYE, which this stub lacks.
     */
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public EndPortalFrameBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH)
                .setValue(BlockStateProperties.EYE, false));
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> properties) {
        properties.add(FACING);
        properties.add(BlockStateProperties.EYE);
    }
}
