/*
 * Reads values from the plugin configuration at a given path, fetching the live config on every
 * call.
 */
package de.Ellario.FreeBuild.Util;

import de.Ellario.FreeBuild.Main.main;

import org.bukkit.ChatColor;

public class Var {

	private String path;

	public Var(String path) {
		this.path = path;
	}

	public String translate() {
		// The path must hold a string, because a missing path passes null to the color
		// translation.
		return ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString(this.path));
	}

	public int asNumber() {
		return main.getPlugin().getConfig().getInt(this.path);
	}

	public boolean asBoolean() {
		return main.getPlugin().getConfig().getBoolean(this.path);
	}
	
	/**
	 * Computed once when Var is first used, so later config changes do not update these three
	 * values.
	 */
	public final static String pr = new Var("General.Prefix").translate();
	public final static String noperm = new Var("General.NoPerm").translate();
	public final static String offline = new Var("General.Player_Offline").translate();
}
