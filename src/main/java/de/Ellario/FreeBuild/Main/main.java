/*
 * Plugin entry point. On enable it gives every online player a kill streak of 0 and stores the
 * static instance. It then writes the default config, binds twenty command names to their
 * executors and registers seven listeners. Finally it opens MySQL if the config enables it and
 * writes a default sign layout file. Other classes reach the plugin through getPlugin() and the
 * shared static mysql field, which stays null when MySQL is disabled.
 */
package de.Ellario.FreeBuild.Main;

import de.Ellario.FreeBuild.API.MySQL;
import de.Ellario.FreeBuild.CMD.CMDDay;
import de.Ellario.FreeBuild.CMD.CMDGm;
import de.Ellario.FreeBuild.CMD.CMDHeal;
import de.Ellario.FreeBuild.CMD.CMDHome;
import de.Ellario.FreeBuild.CMD.CMDHomes;
import de.Ellario.FreeBuild.CMD.CMDI;
import de.Ellario.FreeBuild.CMD.CMDKillStreak;
import de.Ellario.FreeBuild.CMD.CMDPing;
import de.Ellario.FreeBuild.CMD.CMDSetHome;
import de.Ellario.FreeBuild.CMD.CMDSetSpawn;
import de.Ellario.FreeBuild.CMD.CMDSetWarp;
import de.Ellario.FreeBuild.CMD.CMDSpawn;
import de.Ellario.FreeBuild.CMD.CMDStats;
import de.Ellario.FreeBuild.CMD.CMDTool;
import de.Ellario.FreeBuild.CMD.CMDTpa;
import de.Ellario.FreeBuild.CMD.CMDTpaccept;
import de.Ellario.FreeBuild.CMD.CMDTrashcan;
import de.Ellario.FreeBuild.CMD.CMDUpdate;
import de.Ellario.FreeBuild.CMD.CMDWarp;
import de.Ellario.FreeBuild.CMD.CMDWarps;
import de.Ellario.FreeBuild.Events.ConnectEvent;
import de.Ellario.FreeBuild.Events.DeathEvent;
import de.Ellario.FreeBuild.Events.InventoryEvent;
import de.Ellario.FreeBuild.Events.KillStreakEvent;
import de.Ellario.FreeBuild.Events.RespawnEvent;
import de.Ellario.FreeBuild.Events.SignEvent;
import de.Ellario.FreeBuild.Events.StatsEvent;
import de.Ellario.FreeBuild.Util.ConfigManager;
import de.Ellario.FreeBuild.Util.KillStreak;
import de.Ellario.FreeBuild.Util.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Die FreeBuild Main
 */
public class main extends JavaPlugin{
	/**
	 * Set once in onEnable and read through getPlugin(); it is null before the plugin has been
	 * enabled.
	 */
	private static main plugin;
	
	private ConfigManager configManager;
	
	/**
	 * Assigned only when MYSQL.Enable is true; otherwise it keeps its null default.
	 */
	public static MySQL mysql;
	
	
	@Override
	public void onEnable() {
	// This runs before plugin is assigned, which works because it only touches KillStreak.List.
	// KillStreak.get and add unbox the map value, so every player needs an entry first; players
	// already online during a reload get theirs here.
	registerOnlinePlayers();
	plugin = this;
	
	//Manager
	configManager = new ConfigManager(this);
	// Must run before anything reads config values, because it registers the defaults and saves
	// config.yml.
	configManager.createDefaults();
	
		
	//Commands
		this.getCommand("homes").setExecutor(new CMDHomes());
		// Each name must be declared as a command in the plugin's plugin.yml for getCommand to
		// find it.
		this.getCommand("sethome").setExecutor(new CMDSetHome());
		this.getCommand("home").setExecutor(new CMDHome());
		this.getCommand("Heal").setExecutor(new CMDHeal());
		this.getCommand("Trashcan").setExecutor(new CMDTrashcan());
		this.getCommand("Warp").setExecutor(new CMDWarp());
		this.getCommand("Warps").setExecutor(new CMDWarps());
		this.getCommand("setwarp").setExecutor(new CMDSetWarp());
		this.getCommand("setspawn").setExecutor(new CMDSetSpawn());
		this.getCommand("spawn").setExecutor(new CMDSpawn());
		this.getCommand("tool").setExecutor(new CMDTool());
		this.getCommand("stats").setExecutor(new CMDStats());
		this.getCommand("update").setExecutor(new CMDUpdate());
		this.getCommand("tpa").setExecutor(new CMDTpa());
		this.getCommand("tpaccept").setExecutor(new CMDTpaccept());
		this.getCommand("killstreak").setExecutor(new CMDKillStreak());
		this.getCommand("ping").setExecutor(new CMDPing());
		this.getCommand("gm").setExecutor(new CMDGm());
		this.getCommand("i").setExecutor(new CMDI());
		this.getCommand("day").setExecutor(new CMDDay());
	//Registrier Events
		PluginManager pm = Bukkit.getPluginManager();
		// Registering with this plugin as owner ties the listeners to the plugin's lifecycle.
		pm.registerEvents(new ConnectEvent(), this);
		pm.registerEvents(new InventoryEvent(), this);
		pm.registerEvents(new DeathEvent(), this);
		pm.registerEvents(new KillStreakEvent(), this);
		pm.registerEvents(new StatsEvent(), this);
		pm.registerEvents(new SignEvent(), this);
		pm.registerEvents(new RespawnEvent(), this);
	//SQL Connect
		ConnectMySQL();
	//Sign
		createSign();
}

	/**
	 * Der Random Tele Sign 
	 */
	private void createSign() {
		// The path is relative to the server's working directory, not to getDataFolder().
		File file = new File("plugins/FreeBuild/SignsLayout.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    // Defaults are written only when the file is missing, so an edited layout survives
	    // restarts. Loading a missing file gives an empty configuration that is filled here.
	    if(!file.exists()) {
	      	cfg.set("Line1", "§c[RandomTeleport]");
	      	cfg.set("Line2", "§2Good Luck ");
	      	cfg.set("Line3", "§4be carfull");
	      	cfg.set("Line4", "§0!!!!!!!!");
				try {
					// A failed save only prints the stack trace; enabling carries on without the
					// file.
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
	    }
	}


	/**
	 * Der Sicherheits Plugin Reload für die Kills
	 */
	private void registerOnlinePlayers() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			KillStreak.List.put(p, 0);
        }
	}

	/**
	 * Der Beginn für MySQL
	 */
	private void ConnectMySQL() {
		// Only when the flag is true are the connection and the table created.
		if(new Var("MYSQL.Enable").asBoolean() == true){
			mysql = new MySQL(new Var("MYSQL.Host").translate(), new Var("MYSQL.DatenBank").translate(), new Var("MYSQL.User").translate(), new Var("MYSQL.Password").translate());
			// IF NOT EXISTS lets this run on every enable without failing once the Stats table is
			// there.
			mysql.update("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), KILLS int, DEATHS int);");
			}
		}

	/**
	 * Getter für das gesamte Plugin
	 */
	public static main getPlugin() {
		return plugin;
	}

	/**
	 * Für Config Manager
	 */
	public ConfigManager getConfigManager() {
		return configManager;
	}
}
