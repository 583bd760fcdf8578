/*
 * Keeps each player's kills and deaths in a YAML file named by their UUID under
 * plugins/FreeBuild/Players. Every method loads that file from disk, changes or reads one value
 * and saves it straight back, with no caching. Most writers then call
 * ScoreboardManager.sendScoreboard, which reads the file again, so the sidebar shows the new
 * value. create does not refresh the scoreboard.
 */
package de.Ellario.FreeBuild.Util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsManager {
//DeathMethode	
	public static void addDeath(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		int deaths = cfg.getInt("Stats.Deaths");
		
		cfg.set("Stats.Deaths", deaths + 1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Must come after the save, because in file mode the scoreboard reads the count back from
		// disk.
		ScoreboardManager.sendScoreboard(p);
	}
	
	public static void addKill(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		int kills = cfg.getInt("Stats.Kills");
		
		cfg.set("Stats.Kills", kills + 1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		ScoreboardManager.sendScoreboard(p);
	}
	
	/**
	 * Returns 0 when the file or the key is missing.
	 */
	public static int getKills(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		return cfg.getInt("Stats.Kills");
	}
	
	public static int getDeaths(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		return cfg.getInt("Stats.Deaths");
	}

	/**
	 * Checks only that the file exists, not that it holds any stats.
	 */
	public static boolean Playerexists(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		return file.exists();
	}
	
	/**
	 * Unlike resetAll, does nothing when the file is absent, so no file is written. The file is
	 * still loaded before the check.
	 */
	public static void resetKills(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(Playerexists(p)) {
			 cfg.set("Stats.Kills", 0);
			 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			} 
			 ScoreboardManager.sendScoreboard(p);
		}
	}
	
	public static void resetDeaths(Player p) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(Playerexists(p)) {
			 cfg.set("Stats.Deaths", 0);
			 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			} 
			 ScoreboardManager.sendScoreboard(p);
		}
	}
	
	/**
	 * No existence check, so this writes a file even for a player who has none.
	 */
	public static void resetAll(Player p) {
		
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set("Stats.Deaths", 0);
		cfg.set("Stats.Kills", 0);
		 try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		} 
		ScoreboardManager.sendScoreboard(p);
	}
	
	/**
	 * Resets both stats to 0 and rewrites Name even when the file already exists. Other keys stay,
	 * because the file is loaded first. The scoreboard is not refreshed.
	 */
	public static void create(Player p) {
		 File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		 FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		 
		 cfg.set("Name", p.getName());
		 cfg.set("Stats.Kills", 0);
		 cfg.set("Stats.Deaths", 0);
		 try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Stores the value as given, with no range check, so negative counts are kept.
	 */
	public static void setKills(Player p ,int kills) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		 cfg.set("Stats.Kills", kills);
		 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		 ScoreboardManager.sendScoreboard(p);
	}
	
	public static void setDeaths(Player p ,int deaths) {
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		 cfg.set("Stats.Deaths", deaths);
		 try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		 ScoreboardManager.sendScoreboard(p);
	}
}
