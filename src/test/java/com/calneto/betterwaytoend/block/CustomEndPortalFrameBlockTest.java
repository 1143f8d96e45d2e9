/*
 * Drives the fire frame block through right-clicks. A Level holds one fire frame at a fixed ring
 * position and a Player holds an eye stack in the main hand. Each test calls useWithoutItem on the
 * frame's state, then reads the EYE property and the stack count. The cases are: a server fill
 * that uses up an eye, a creative player keeping the eye, a wrong eye or an already filled frame
 * passing, the client side answering SUCCESS without changing anything, and whether the last eye
 * of a mixed ring of custom and vanilla frames opens the 3x3 portal.
 */
package com.calneto.betterwaytoend.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calneto.betterwaytoend.LoadedMod;
import com.calneto.betterwaytoend.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.Test;

class CustomEndPortalFrameBlockTest {
    private static final ModContainer MOD = LoadedMod.CONTAINER;
    private static final BlockPos CENTER = new BlockPos(5, 64, 5);
    /**
     * Ring index 0 is center.offset(-1, 0, -2), so the fire frame sits at (4, 64, 3) on the north
     * side of the ring.
     */
    private static final BlockPos FRAME = LoadedMod.ring(CENTER).get(0);

    /**
     * clientSide picks which side the click runs on; eye picks whether the fire frame starts
     * filled.
     */
    private static Level levelWithFireFrame(boolean clientSide, boolean eye) {
        Level level = new Level(clientSide, Level.OVERWORLD);
        level.setBlock(FRAME, frame(ModBlocks.END_FRAME_FIRE.get(), eye), 3);
        return level;
    }

    private static BlockState frame(Block block, boolean eye) {
        return block.defaultBlockState().setValue(BlockStateProperties.EYE, eye);
    }

    private static InteractionResult rightClick(Level level, Player player) {
        // The frame takes the eye from the player's main hand, so the held stack is what the tests
        // inspect afterwards.
        return level.getBlockState(FRAME).useWithoutItem(level, player, new BlockHitResult(FRAME));
    }

    private static boolean frameHasEye(Level level) {
        return level.getBlockState(FRAME).getValue(BlockStateProperties.EYE);
    }

    @Test
    void ownEyeFillsTheFrameAndIsUsedUp() {
        Level level = levelWithFireFrame(false, false);
        ItemStack eyes = new ItemStack(ModItems.FIRE_EYE.get(), 2);
        assertEquals(InteractionResult.CONSUME, rightClick(level, new Player(CENTER, eyes)));
        assertTrue(frameHasEye(level));
        assertEquals(1, eyes.getCount());
    }

    @Test
    void creativePlayerKeepsTheEye() {
        Level level = levelWithFireFrame(false, false);
        ItemStack eyes = new ItemStack(ModItems.FIRE_EYE.get(), 1);
        Player player = new Player(CENTER, eyes);
        // instabuild marks a creative player, whose one eye must still be there after the frame is
        // filled.
        player.getAbilities().instabuild = true;
        rightClick(level, player);
        assertTrue(frameHasEye(level));
        assertEquals(1, eyes.getCount());
    }

    @Test
    void wrongEyeOrFilledFramePassesAndChangesNothing() {
        // A sea eye on the fire frame must pass, and so must a fire eye on a fire frame that
        // already holds one; neither case may spend the eye.
        Level empty = levelWithFireFrame(false, false);
        ItemStack seaEye = new ItemStack(ModItems.SEA_EYE.get(), 1);
        assertEquals(InteractionResult.PASS, rightClick(empty, new Player(CENTER, seaEye)));
        assertFalse(frameHasEye(empty));
        assertEquals(1, seaEye.getCount());

        Level filled = levelWithFireFrame(false, true);
        ItemStack fireEye = new ItemStack(ModItems.FIRE_EYE.get(), 1);
        assertEquals(InteractionResult.PASS, rightClick(filled, new Player(CENTER, fireEye)));
        assertEquals(1, fireEye.getCount());
    }

    @Test
    void clientSideSucceedsAndChangesNothing() {
        // On the client side the click reports SUCCESS, but the frame and the stack are left for
        // the server side to change.
        Level level = levelWithFireFrame(true, false);
        ItemStack eyes = new ItemStack(ModItems.FIRE_EYE.get(), 1);
        assertEquals(InteractionResult.SUCCESS, rightClick(level, new Player(CENTER, eyes)));
        assertFalse(frameHasEye(level));
        assertEquals(1, eyes.getCount());
    }

    /** A ring of custom and vanilla frames holding eyes, but for the fire frame and `emptyToo`. */
    private static Level ringAwaitingTheFireEye(int emptyToo) {
        // Index 0 is the empty fire frame; the rest of the ring alternates sea frames at even
        // indices and vanilla frames at odd ones, all filled except index emptyToo.
        Level level = levelWithFireFrame(false, false);
        List<BlockPos> ring = LoadedMod.ring(CENTER);
        for (int i = 1; i < ring.size(); i++) {
            Block block = i % 2 == 0 ? ModBlocks.END_FRAME_SEA.get() : Blocks.END_PORTAL_FRAME;
            // emptyToo = -1 matches no index, so the fire frame is then the only gap; emptyToo = 7
            // leaves center.offset(2, 0, 0), a vanilla frame on the east side, empty as well.
            level.setBlock(ring.get(i), frame(block, i != emptyToo), 3);
        }
        // The last step puts the fire eye into frame 0, which is the fill that checks the ring.
        rightClick(level, new Player(CENTER, new ItemStack(ModItems.FIRE_EYE.get(), 1)));
        return level;
    }

    @Test
    void lastEyeOfAMixedRingOpensThePortal() {
        // With no other gap, all nine blocks from center.offset(-1, 0, -1) to center.offset(1, 0,
        // 1) must become END_PORTAL, and the global 1038 event must be sent at the center.
        Level level = ringAwaitingTheFireEye(-1);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                assertTrue(level.getBlockState(CENTER.offset(x, 0, z)).is(Blocks.END_PORTAL));
            }
        }
        assertTrue(level.events.contains("global 1038 at " + CENTER), "portal opening sound");
    }

    @Test
    void ringWithAnEmptyFrameOpensNothing() {
        // One empty vanilla frame is enough to keep the center as air.
        Level level = ringAwaitingTheFireEye(7);
        assertTrue(level.getBlockState(CENTER).is(Blocks.AIR));
    }
}
