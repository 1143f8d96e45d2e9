// Stand-in for Minecraft 1.21.1's User: the logged-in player.
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
