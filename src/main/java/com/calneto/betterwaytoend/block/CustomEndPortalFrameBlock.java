/*
 * Implements an end-portal frame that accepts only one eye item and opens a portal once a full
 * ring is filled. useWithoutItem compares the main-hand stack with the eye supplier given at
 * construction, sets the EYE property on the server side, and then calls checkAndActivatePortal.
 * That method tries each center within two blocks of the clicked frame and tests its twelve ring
 * slots through isCompletePortal and hasEye. On the first match, createPortal fills the 3x3
 * interior.
 */
package com.calneto.betterwaytoend.block;

import com.calneto.betterwaytoend.BetterWayToEnd;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

public class CustomEndPortalFrameBlock extends EndPortalFrameBlock {

    /**
     * Read through get() on each click, so the item only has to exist when a player uses the
     * frame, not when the block is constructed.
     */
    private final Supplier<Item> requiredEye;

    public CustomEndPortalFrameBlock(BlockBehaviour.Properties properties, Supplier<Item> requiredEye) {
        super(properties);
        this.requiredEye = requiredEye;
        // Replaces the inherited default state so that new frames face north and start empty.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(BlockStateProperties.EYE, false));
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                            Player player, BlockHitResult hitResult) {

        BetterWayToEnd.LOGGER.info("========== CLICK EN FRAME ==========");
        BetterWayToEnd.LOGGER.info("Tiene ojo: " + state.getValue(BlockStateProperties.EYE));

        // An eye that is already in place is never replaced or removed here.
        if (state.getValue(BlockStateProperties.EYE)) {
            BetterWayToEnd.LOGGER.info("Frame ya tiene ojo, saliendo...");
            return InteractionResult.PASS;
        }

        ItemStack itemstack = player.getMainHandItem();

        BetterWayToEnd.LOGGER.info("Item en mano: " + itemstack.getItem());
        BetterWayToEnd.LOGGER.info("Ojo requerido: " + requiredEye.get());
        BetterWayToEnd.LOGGER.info("¿Es el correcto?: " + itemstack.is(requiredEye.get()));

        // Only an exact item match counts; any other item or an empty hand falls through to PASS.
        if (itemstack.is(requiredEye.get())) {
            BetterWayToEnd.LOGGER.info("¡OJO CORRECTO! Colocando...");

            // The world is changed only on the server, but both sides reach the success return so
            // that both report the click as handled.
            if (!level.isClientSide) {
                BlockState newState = state.setValue(BlockStateProperties.EYE, true);
                // Lifts entities that overlap the filled frame's shape before the state swap.
                Block.pushEntitiesUp(state, newState, level, pos);
                level.setBlock(pos, newState, 2);
                level.updateNeighborsAt(pos, this);

                // Creative players keep their eye, and everyone else loses one from the stack.
                if (!player.getAbilities().instabuild) {
                    itemstack.shrink(1);
                }

                level.levelEvent(1503, pos, 0);
                BetterWayToEnd.LOGGER.info("¡Ojo colocado exitosamente!");

                // VERIFICAR SI HAY 12 OJOS Y ACTIVAR PORTAL
                checkAndActivatePortal(level, pos);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        BetterWayToEnd.LOGGER.info("Ojo incorrecto, ignorando...");
        return InteractionResult.PASS;
    }

    private void checkAndActivatePortal(Level level, BlockPos clickedPos) {
        // Buscar el centro de un marco completo
        BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();

        // Buscar en un área 5x5 alrededor
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                // The candidate center is the clicked position plus (x, 0, z). For a frame in the
                // north-edge slot (-1, 0, -2) of some ring, the center lies at offset (1, 0, 2),
                // which is inside the -2..2 window; this holds for every ring slot.
                checkPos.set(clickedPos).move(x, 0, z);
                if (isCompletePortal(level, checkPos)) {
                    createPortal(level, checkPos);
                    return;
                }
            }
        }
    }

    private boolean isCompletePortal(Level level, BlockPos centerPos) {
        // Verificar si hay un frame 5x5 completo con todos los ojos
        // Los 12 espacios del marco (esquinas NO incluidas)
        if (!hasEye(level, centerPos.offset(-1, 0, -2))) return false;
        if (!hasEye(level, centerPos.offset(0, 0, -2))) return false;
        if (!hasEye(level, centerPos.offset(1, 0, -2))) return false;

        if (!hasEye(level, centerPos.offset(-1, 0, 2))) return false;
        if (!hasEye(level, centerPos.offset(0, 0, 2))) return false;
        if (!hasEye(level, centerPos.offset(1, 0, 2))) return false;

        if (!hasEye(level, centerPos.offset(-2, 0, -1))) return false;
        if (!hasEye(level, centerPos.offset(-2, 0, 0))) return false;
        if (!hasEye(level, centerPos.offset(-2, 0, 1))) return false;

        if (!hasEye(level, centerPos.offset(2, 0, -1))) return false;
        if (!hasEye(level, centerPos.offset(2, 0, 0))) return false;
        if (!hasEye(level, centerPos.offset(2, 0, 1))) return false;

        return true;
    }

    private boolean hasEye(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Any EndPortalFrameBlock with EYE set counts, including vanilla frames and frames of
        // other eye types, so mixed rings pass.
        return state.getBlock() instanceof EndPortalFrameBlock &&
                state.getValue(BlockStateProperties.EYE);
    }

    private void createPortal(Level level, BlockPos centerPos) {
        // Crear END PORTAL BLOCK en el interior 3x3
        BlockState portalState = Blocks.END_PORTAL.defaultBlockState();

        // Overwrites whatever occupies the 3x3 interior at the frame's height.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos portalPos = centerPos.offset(x, 0, z);
                level.setBlock(portalPos, portalState, 2);
            }
        }

        // Efecto de sonido
        level.globalLevelEvent(1038, centerPos, 0);
    }
}
