// Stand-in for the Bukkit API: the online players of the stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {
	static final List<Player> players = new ArrayList<>();

	public static Player getPlayer(String name) {
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}
}
