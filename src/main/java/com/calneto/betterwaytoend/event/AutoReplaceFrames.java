/*
 * Every 100 server ticks, scans a box around each overworld player for vanilla end portal frames
 * and, when exactly 12 are found, rebuilds them: eleven eyeless mod frames and one vanilla frame
 * holding an eye, shuffled across the positions. Each new block keeps the facing of the one it
 * replaces.
 */
package com.calneto.betterwaytoend.event;

import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.block.ModBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = BetterWayToEnd.MODID)
public class AutoReplaceFrames {

    /**
     * Static, so one counter serves the whole server; only onServerTick reads and resets it.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // The scan runs on every 100th tick: the 99th increment returns at 99, and the 100th
        // reaches 100, resets and falls through.
        tickCounter++;
        if (tickCounter < 100) return;
        tickCounter = 0;

        event.getServer().getAllLevels().forEach(level -> {
            // Only the overworld is scanned; players in the Nether or the End never trigger a
            // replacement.
            if (level.dimension() == ServerLevel.OVERWORLD) {
                checkAndReplacePortals(level);
            }
        });
    }

    private static void checkAndReplacePortals(ServerLevel level) {
        // After one replacement those positions hold a single vanilla frame, so another nearby
        // player's scan does not match them again.
        level.players().forEach(player -> {
            BlockPos playerPos = player.blockPosition();
            int searchRadius = 100;
            List<BlockPos> foundFrames = new ArrayList<>();

            // Buscar marcos de End Portal
            for (int x = -searchRadius; x <= searchRadius; x++) {
                // The box is 201 by 101 by 201 blocks, about 4.08 million block reads per player
                // per scan.
                for (int y = -50; y <= 50; y++) {
                    for (int z = -searchRadius; z <= searchRadius; z++) {
                        BlockPos checkPos = playerPos.offset(x, y, z);
                        BlockState state = level.getBlockState(checkPos);
                        if (state.is(Blocks.END_PORTAL_FRAME)) {
                            foundFrames.add(checkPos.immutable());
                        }
                    }
                }
            }

            // The 12 are counted over the whole box, not checked as one ring: two portals in range
            // (24 frames) or a broken one (11) replace nothing.
            if (foundFrames.size() == 12) {
                replacePortalFrames(level, foundFrames);
            }
        });
    }

    /**
     * Only the first 12 positions are used; the shuffle, not the x-y-z scan order, decides which
     * block lands where.
     */
    private static void replacePortalFrames(ServerLevel level, List<BlockPos> framePositions) {
        List<BlockState> newFrameStates = new ArrayList<>();

        // 1. Los 11 bloques especiales
        newFrameStates.add(ModBlocks.END_FRAME_GUARDIAN.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        // Each mod frame block needs the EYE property, since setValue on a state without it
        // throws.
        newFrameStates.add(ModBlocks.END_FRAME_PUNISHING.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_FIRE.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_BEAST.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_WIND.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_SCULK.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_DESERT.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_DUST.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_SEA.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_SACRED.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));
        newFrameStates.add(ModBlocks.END_FRAME_POISON.get().defaultBlockState().setValue(BlockStateProperties.EYE, false));

        // 2. Bloque base con ojo
        newFrameStates.add(Blocks.END_PORTAL_FRAME.defaultBlockState().setValue(BlockStateProperties.EYE, true));

        // 3. Mezclar aleatoriamente
        Collections.shuffle(newFrameStates);

        // 4. Reemplazar manteniendo orientación (FACING)
        for (int i = 0; i < 12; i++) {
            BlockPos pos = framePositions.get(i);
            BlockState oldState = level.getBlockState(pos);

            BlockState newState = newFrameStates.get(i);

            // Mantener la orientación direccional del marco original (Norte, Sur, Este, Oeste)
            if (oldState.hasProperty(EndPortalFrameBlock.FACING)) {
                // The new state also needs FACING for this setValue; if the old block lost FACING
                // since the scan, the new block keeps its default facing.
                newState = newState.setValue(EndPortalFrameBlock.FACING, oldState.getValue(EndPortalFrameBlock.FACING));
            }

            // Flag 3 both notifies neighbours and sends the change to clients.
            level.setBlock(pos, newState, 3);
        }

        BetterWayToEnd.LOGGER.info("Portal del End reemplazado exitosamente");
    }
}
