/*
 * Builds config.yml defaults. createDefaults registers the header and every default key through
 * addDefault, then turns on copyDefaults and saves. The file therefore gains any keys it lacks
 * while values already in it are kept. For example, a file that only changes General.Prefix keeps
 * that prefix, and every other key is written with its default. Most values are message templates
 * using & colour codes and %NAME% placeholders.
 */
package de.Ellario.FreeBuild.Util;

import de.Ellario.FreeBuild.Main.main;

/**
 * Die wichtige Config Datei "config.yml"
 */
public class ConfigManager 
{
	/**
	 * The plugin whose getConfig() holds both the defaults and the saved values.
	 */
	private main plugin;

	/**
	 * Only stores the plugin; nothing is read or written until createDefaults is called.
	 */
	public ConfigManager(main plugin) 
	{
		this.plugin = plugin;
	}

	/**
	 * Method um die Config zu erstellen
	 */
		public void createDefaults()
		{
			// The header text is written at the top of config.yml when it is saved below.
			plugin.getConfig().options().header("FreeBuild by Jolenta");
			// Text values like this one keep their & colour codes as plain characters in the file.
			addDefault("General.Prefix", "&8[&a&lFreeBuild&r&8] &r");
			addDefault("General.NoPerm", "&cDazu hast du keine Permissions !");
			addDefault("General.Player_Offline", "&8Der &6Spieler &r&8ist gerade &cnicht &8auf diesem Server !");
			addDefault("General.Ping", "&8Du hast einen Ping von &6%PING%");
			// Boolean defaults are stored as YAML true/false, not as text.
			addDefault("General.Respawn_on_spawn", true);
			addDefault("General.Enable_ScoreBoard", true);
			addDefault("Message.Spawn.Teleport", "&8Du wurdest &a&lErfolgreich &r&8zum &cSpawn &8Teleportiert");
			addDefault("Message.Spawn.set", "&8Du hast den &cSpawn &aErfolgreich &8gesetzt !");
			addDefault("Message.Gamemode.Change_Other_me", "&8Dein Gamemode wurde von &6%PLAYER% &8zu &c%GAMEMODE% &8geändert !");
			addDefault("Message.Gamemode.Change_Other", "&8Du hast &6%PLAYER% &aErfolgreich &8in den GameMode &c%GAMEMODE% &8gesetzt !");
			addDefault("Message.Gamemode.Change", "&8Dein GameMode wurde zu &c%GAMEMODE% &8geändert");
			addDefault("Message.Home.setHomes", "&8Du hast dass Home &c&l%HOME% &r&aErfolgreich &8gesetzt !");
			addDefault("Message.Home.setHome", "&8Du hast dein Home &aErfolgreich &8gesetzt !");
			addDefault("Message.Home.setHome_again", "&8&lDu hast dein Home &aErfolgreich &cneu gesetzt !");
			addDefault("Message.Home.setHomes_again", "&8&lDu hast dein Home &c%HOME% &aErfolgreich &cneu &8gesetzt !");
			addDefault("Message.Home.noHome", "&8Du hast noch kein &cHome &8gesetzt !!!");
			addDefault("Message.Home.noHomes", "&8Das Home &c&l%HOME% &r&8hast du noch nicht gesetzt !");
			addDefault("Message.Home.Teleport_Home", "&8Du wurdest &aErfolgreich zu deinem &cHome &8Teleportiert !");
			addDefault("Message.Home.Teleport_Homes", "&8Du wurdest &aErfolgreich &8zu dem Home &c&l%HOME% &r&8Teleportiert !");
			addDefault("Message.Home.List", "&8Hier eine Liste deiner Homes :&c&l%HOMES%");
			addDefault("Message.Heal.other_you", "&8Du wurdest von &6&l%PLAYER% &r&a&lgeheilt &r&8!");
			addDefault("Message.Heal.you_other", "&8Du hast &6&l%PLAYER% &a&lgeheilt &r&8!");
			addDefault("Message.Heal.myself", "&8Du hast dich selbst &a&lgeheilt &r&8!!");
			addDefault("Message.Connect.Join", "&6&l%PLAYER% &8hat den Server &abetreten !");
			addDefault("Message.Connect.Quit", "&6&l%PLAYER% &8hat den Server &cverlassen !");
			// These join and quit lines contain &k, the colour code for scrambled text, around the
			// word Hallo.
			addDefault("Message.Connect.Join_VIP", "&6&l&kHallo&r&6&l%PLAYER% &r&8ist hat den Server &a&lbetreten &6&l&kHallo");
			addDefault("Message.Connect.Quit_VIP", "&6&l&kHallo&r&6&l%PLAYER% &r&8hat den Server &c&lverlassen &6&l&kHallo");
			addDefault("Message.Warp.set", "&8Du hast den Warp &c&l%WARP% &a&lErfolgreich &r&8gesetzt !");
			addDefault("Message.Warp.set_again", "&8Du hast den Warp &c&l%WARP% &4neu &r&8gesetzt !");
			addDefault("Message.Warp.List", "&8Hier dass sind alle Warps: &c&l%WARPS%");
			addDefault("Message.Warp.Teleport", "&8Du wurdest &a&lErfolgreich &r&8zum Warp-Punkt &c&l%WARP% &r&8Teleportiert");
			addDefault("Message.Warp.Not_Exist", "&8Der Warp &c&l%WARP% &r&8existiert nicht !");
			addDefault("Message.Warp.Use", "&c&lBitte benutze [/warp <Name>] eine liste gibt es mit /warps");
			addDefault("Message.Warp.Use_set", "Bitte benutze /setwarp <Name>");
			addDefault("Message.Death.Brodcast", "&6&l%PLAYER% &8wurde von &6%KILLER% &8umgebracht !");
			addDefault("Message.Death.toPlayer", "&8&lDu wurdest von &6%KILLER% &8umgebracht !");
			addDefault("Message.Death.toKiller", "&8&lDu hast &6%PLAYER% &8umgebracht !");
			addDefault("Message.Death.Message", "&6&l%PLAYER% &8ist gestorben !");
			// This template mixes § codes with & codes, and both are stored unchanged.
			addDefault("Message.KillStreak.Message", "&6%PLAYER% &8hast einen KillStreak von §c§l%KILLSTREAK%");
			// Stats.1 to Stats.6 are numbered keys that hold the lines of the stats block in
			// order; Stats.1 and Stats.6 are the same frame line.
			addDefault("Stats.1", "&6|=========== &8[&cStats&8] &6===========|");
			addDefault("Stats.2", "&8Stats von: &6%PLAYER%");
			addDefault("Stats.3", "&cKills: &6%KILLS%");
			addDefault("Stats.4", "&cDeaths: &6%DEATHS%");
			addDefault("Stats.5", "&cKD: &6%KD%");
			addDefault("Stats.6", "&6|=========== &8[&cStats&8] &6===========|");
			addDefault("Stats.Reset_Kills", "Die Kills von %PLAYER% wurden resettet !");
			addDefault("Stats.Reset_Deaths", "Die Deaths von %PLAYER% wurden resettet !");
			addDefault("Stats.Reset_all", "Die Stats von %PLAYER% wurden resettet !");
			// MYSQL.Enable is true by default, so a fresh install tries to connect using the host,
			// user and database values below.
			addDefault("MYSQL.Enable", true);
			addDefault("MYSQL.Host", "localhost");
			addDefault("MYSQL.User", "FreeBuild");
			addDefault("MYSQL.DatenBank", "FreeBuild");
			addDefault("MYSQL.Password", "geheim ");
			addDefault("Tool.Missed_Permission", true);
			// Without copyDefaults(true), saveConfig would write only keys already set, and the
			// defaults added above would never reach the file.
			plugin.getConfig().options().copyDefaults(true);
			// Must come after every addDefault call; keys added after the save stay in memory
			// until the next save.
			plugin.saveConfig();
	}
		
	/**
	 * Method um die Werte hinzuzufügen
	 * @param path
	 * @param value
	 */
		private void addDefault(String path, Object value)
		{
			// Only records a fallback value in memory; a key already present in the file wins over
			// it.
			plugin.getConfig().addDefault(path, value);
		}
}
