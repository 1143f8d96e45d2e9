// Stand-in for Minecraft 1.21.1's StateDefinition: the properties of a block.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition(Block owner, List<Property<?>> properties) {
    /** The state with the first possible value of every property. */
    public BlockState any() {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.getPossibleValues().get(0)));
        return new BlockState(owner, values);
    }
}
