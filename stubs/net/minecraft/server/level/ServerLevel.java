// Stand-in for Minecraft 1.21.1's ServerLevel: a server-side level with its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<Player> players = new ArrayList<>();

    public ServerLevel(String dimension) {
        super(false, dimension);
    }

    public List<Player> players() {
        return players;
    }
}
