// Stand-in for Minecraft 1.21.1's BlockStateProperties: the two an End portal frame has.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<Boolean> EYE = new Property<>("eye", List.of(true, false));
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", List.of(Direction.values()));
}
