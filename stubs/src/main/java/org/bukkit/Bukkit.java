/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The static front of the running StandInServer.
 */
public final class Bukkit {

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return StandInServer.server.plugins;
	}

	public static Collection<Player> getOnlinePlayers() {
		return StandInServer.server.players.values();
	}

	/**
	 * The online player of that name, case ignored, or null.
	 */
	public static Player getPlayer(String name) {
		return StandInServer.server.players.get(name.toLowerCase());
	}

	public static Player getPlayer(UUID id) {
		for (Player p : getOnlinePlayers()) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Null for a world that no console line has named yet.
	 */
	public static World getWorld(String name) {
		return StandInServer.server.worlds.get(name);
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static void broadcastMessage(String message) {
		StandInServer.print("[all] " + message);
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
