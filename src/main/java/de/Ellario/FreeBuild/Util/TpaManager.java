/*
 * Keeps one pending teleport request per player in a static map from send's first argument to its
 * second. A later send with the same first player replaces the earlier entry.
 */
package de.Ellario.FreeBuild.Util;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TpaManager {

public static HashMap<Player, Player> List = new HashMap<>();
	
	public static void send(Player bekommen, Player gesendet) {
		List.put(bekommen, gesendet);
		gesendet.sendMessage("Du hast eine Tpa anfrage bekommen !");
		bekommen.sendMessage("Du hast die Tp-anfrage abgeschickt !");
	}
	
	/**
	 * Returns the mapping only while the key player is online, comparing by identity. gett skips
	 * that check.
	 */
	public static Player get(Player bekommen) {
		for(Player pp : Bukkit.getOnlinePlayers()) {
			if (pp == bekommen) {
				return List.get(pp);
			}
		}
		return null;
	}
	
	
	public static Player gett(Player p) {
		return List.get(p);
	}
}
