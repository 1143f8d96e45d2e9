package com.calneto.betterwaytoend.item;

import net.minecraft.world.item.Item;

/**
 * Eye that fits one custom frame. The frames do the eye placement; the item only carries its
 * chance to break.
 */
public class CustomEyeOfEnderItem extends Item {

    private final float breakChance;

    /**
     * Each eye carries its own break chance, fixed when it is constructed.
     */
    public CustomEyeOfEnderItem(Item.Properties properties, float breakChance) {
        super(properties);
        this.breakChance = breakChance;
    }
}
