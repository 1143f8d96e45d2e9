// Stand-in for Minecraft 1.21.1's Direction: the horizontal ones.
package net.minecraft.core;

/**
 * The game's Direction also has DOWN and UP, listed first.
 */
public enum Direction { NORTH, SOUTH, WEST, EAST }
