/*
 * Builds server levels with a vanilla ring of empty frames and a far player, then posts
 * ServerTickEvent.Post on NeoForge.EVENT_BUS through a server that holds those levels. A full ring
 * in the overworld must turn on the 100th tick into eleven distinct custom frames plus one vanilla
 * frame that holds an eye, each keeping its facing. An incomplete ring, or a full ring in the
 * nether, must stay vanilla and empty. Tick counts are chosen so the shared counter lands back on
 * a multiple of 100 whatever order the tests run in.
 */
package com.calneto.betterwaytoend.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calneto.betterwaytoend.LoadedMod;
import com.calneto.betterwaytoend.block.CustomEndPortalFrameBlock;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.junit.jupiter.api.Test;

/** AutoReplaceFrames counts ticks in a static field: every test here posts a multiple of 100. */
class AutoReplaceFramesTest {
    private static final ModContainer MOD = LoadedMod.CONTAINER;
    /**
     * The ring sits around (60, 30, -70); its frames span x 58 to 62 and z -72 to -68.
     */
    private static final List<BlockPos> RING = LoadedMod.ring(new BlockPos(60, 30, -70));

    private static Direction facing(int i) {
        // Cycles NORTH, SOUTH, WEST, EAST by index, so facings are not inward; they are only there
        // to check that replacement keeps them.
        return Direction.values()[i % 4];
    }

    /** A vanilla ring of `frames` empty frames, and a player at the edge of the search range: 96 to 100 blocks off in x and z, 34 in y. */
    private static ServerLevel levelWithRing(String dimension, int frames) {
        ServerLevel level = new ServerLevel(dimension);
        level.players().add(new Player(new BlockPos(-38, 64, 28), new ItemStack(Items.AIR, 0)));
        for (int i = 0; i < frames; i++) {
            level.setBlock(RING.get(i), Blocks.END_PORTAL_FRAME.defaultBlockState()
                    .setValue(EndPortalFrameBlock.FACING, facing(i)), 3);
        }
        return level;
    }

    private static void tick(int ticks, ServerLevel... levels) {
        // A new server per call does not reset the count, so ticks add up across calls: tick(99)
        // followed by tick(1) is one hundredth tick.
        MinecraftServer server = new MinecraftServer(levels);
        for (int i = 0; i < ticks; i++) {
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        }
    }

    private static void assertVanillaAndEmpty(ServerLevel level, int frames) {
        for (int i = 0; i < frames; i++) {
            BlockState state = level.getBlockState(RING.get(i));
            assertTrue(state.is(Blocks.END_PORTAL_FRAME));
            assertFalse(state.getValue(BlockStateProperties.EYE));
        }
    }

    @Test
    void hundredthTickTurnsTheRingIntoElevenCustomFramesAndOneWithAnEye() {
        ServerLevel level = levelWithRing(Level.OVERWORLD, 12);
        // Starting from a multiple of 100, 99 ticks stop one short, so the ring must still be
        // untouched.
        tick(99, level);
        assertVanillaAndEmpty(level, 12);

        tick(1, level);
        Set<Block> customFrames = new HashSet<>();
        int vanillaWithEye = 0;
        // Which frame keeps the eye is not fixed here, only that exactly one vanilla frame has it
        // and every other frame is custom and empty.
        for (int i = 0; i < RING.size(); i++) {
            BlockState state = level.getBlockState(RING.get(i));
            assertEquals(facing(i), state.getValue(EndPortalFrameBlock.FACING));
            if (state.is(Blocks.END_PORTAL_FRAME)) {
                assertTrue(state.getValue(BlockStateProperties.EYE));
                vanillaWithEye++;
            } else {
                assertInstanceOf(CustomEndPortalFrameBlock.class, state.getBlock());
                assertFalse(state.getValue(BlockStateProperties.EYE));
                customFrames.add(state.getBlock());
            }
        }
        assertEquals(1, vanillaWithEye);
        // Eleven distinct blocks means no custom frame kind is used twice in the ring.
        assertEquals(11, customFrames.size());
    }

    @Test
    void elevenFramesOrAnotherDimensionStayAsTheyAre() {
        // Only indices 0 to 10 are placed, leaving center.offset(2, 0, 1) missing.
        ServerLevel partialRing = levelWithRing(Level.OVERWORLD, 11);
        ServerLevel nether = levelWithRing(Level.NETHER, 12);
        // Both levels share one server, so a single run of 100 ticks reaches its hundredth tick
        // for each of them.
        tick(100, partialRing, nether);
        assertVanillaAndEmpty(partialRing, 11);
        assertVanillaAndEmpty(nether, 12);
    }
}
