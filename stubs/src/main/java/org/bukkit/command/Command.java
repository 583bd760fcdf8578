/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.command;

public class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
