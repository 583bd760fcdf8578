/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
