// Stand-in for Minecraft 1.21.1's Player: where it stands, its main hand and its abilities.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class Player {
    /**
     * Fixed when built here, whereas a game player's position changes as it moves.
     */
    private final BlockPos position;
    private final Abilities abilities = new Abilities();
    private ItemStack mainHand;

    public Player(BlockPos position, ItemStack mainHand) {
        this.position = position;
        this.mainHand = mainHand;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setMainHandItem(ItemStack stack) {
        mainHand = stack;
    }

    public Abilities getAbilities() {
        return abilities;
    }
}
