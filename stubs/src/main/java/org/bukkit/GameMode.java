/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
