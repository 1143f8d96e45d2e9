// Stand-in for Minecraft 1.21.1's Block: its states, its item, and it prints its registry id.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition stateDefinition;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        List<Property<?>> stateProperties = new ArrayList<>();
        createBlockStateDefinition(stateProperties);
        stateDefinition = new StateDefinition(this, stateProperties);
        defaultBlockState = stateDefinition.any();
    }

    protected void createBlockStateDefinition(List<Property<?>> properties) {
    }

    protected final void registerDefaultState(BlockState state) {
        defaultBlockState = state;
    }

    public final BlockState defaultBlockState() {
        return defaultBlockState;
    }

    /** No entities live in this world, so there is nothing to push. */
    public static BlockState pushEntitiesUp(BlockState oldState, BlockState newState, Level level, BlockPos pos) {
        return newState;
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    @Override
    public String toString() {
        // Returns the bare registry key, whereas Minecraft's Block wraps it as Block{key}.
        return BuiltInRegistries.BLOCK.getKey(this);
    }
}
