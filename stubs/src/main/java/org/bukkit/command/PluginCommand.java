/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.command;

/**
 * A command that plugin.yml declares.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
