/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.command;

/**
 * Players are the only senders here.
 */
public interface CommandSender {
}
