/*
 * Builds a per-player sidebar scoreboard from a YAML layout file, writing a default layout the
 * first time that file is missing. sendScoreboard does nothing unless the scoreboard flag is on.
 * It takes kills and deaths from the player YAML files through StatsManager, or from SQLStats
 * keyed by UUID string when the MySQL flag is set. It then fills the placeholders into ten
 * configured lines, turns & codes into colors and gives them falling scores so they show in file
 * order. Each call builds a fresh Scoreboard and replaces the one the player had.
 */
package de.Ellario.FreeBuild.Util;

import de.Ellario.FreeBuild.API.SQLStats;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {
	
	/**
	 * Writes the default layout only when the file does not exist, so an edited layout is never
	 * overwritten. Loading a missing file gives an empty configuration, which is then filled and
	 * saved. A save failure is only printed.
	 */
	public static void create() {
		File file = new File("plugins/FreeBuild/ScoreBoard.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!file.exists()) {
			// The blank lines use different numbers of spaces (1, 3, 5 and 8) because a scoreboard
			// keys entries by their text, so two identical blank lines would become one row.
			cfg.set("ScoreBoard.Titel", "   &c&lFreeBuild   ");
			cfg.set("ScoreBoard.Line1", " ");
			cfg.set("ScoreBoard.Line2", "&4Kills:");
			cfg.set("ScoreBoard.Line3", "&6%KILLS%");
			cfg.set("ScoreBoard.Line4", "   ");
			cfg.set("ScoreBoard.Line5", "&0Deaths:");
			cfg.set("ScoreBoard.Line6", "&6%DEATHS%");
			cfg.set("ScoreBoard.Line7", "     ");
			cfg.set("ScoreBoard.Line8", "&1KillStreak:");
			cfg.set("ScoreBoard.Line9", "&6%KILLSTREAK%");
			cfg.set("ScoreBoard.Line10", "        ");
			try {
				cfg.save(file);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Turns & color codes into Minecraft format codes, so "&4Kills:" shows "Kills:" in dark red.
	 */
	public static String translate(String str) {
		return ChatColor.translateAlternateColorCodes('&', str);
	}
	
	/**
	 * Stats are read again for every line: in file mode each of the ten lines loads the player
	 * file twice, 20 loads per call, and in MySQL mode it makes 20 SQLStats calls.
	 */
	public static void sendScoreboard(Player p) {
		if (new Var("General.Enable_ScoreBoard").asBoolean() == true) {
		// False means stats come from the per-player YAML files.
		if (new Var("MYSQL.Enable").asBoolean() == false) {
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// The objective name only has to be unique within this scoreboard, and the scoreboard is
		// new on every call, so repeated calls do not clash.
		Objective obj = sb.registerNewObjective("aaa", "bbb");
		
		// Runs before the layout is loaded so the file exists on a first call.
		create();
		
		File file = new File("plugins/FreeBuild/ScoreBoard.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Titel and Line1 to Line10 must all be present. getString returns null for a missing key,
		// and translating or filling it then throws a NullPointerException.
		String title = cfg.getString("ScoreBoard.Titel");
		
		obj.setDisplayName(translate(title));
		// The sidebar sorts entries by score from highest to lowest, so Line1 at 50 shows on top.
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// All three placeholders are replaced in every line, so any line may use any of them. With
		// 3 kills, "&6%KILLS%" becomes "&63", which translates to a gold "3".
		String l1 = cfg.getString("ScoreBoard.Line1").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		// The translated text is the entry key. If two lines end up with the same text, the later
		// setScore overwrites the earlier one and a row disappears. For example, Line3 and Line6
		// both read "&60" when kills and deaths are both 0.
		obj.getScore(translate(l1)).setScore(50);

		
		String l2 = cfg.getString("ScoreBoard.Line2").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l2)).setScore(49);
		
		String l3 = cfg.getString("ScoreBoard.Line3").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l3)).setScore(48);

		String l4 = cfg.getString("ScoreBoard.Line4").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l4)).setScore(47);
		
		String l5 = cfg.getString("ScoreBoard.Line5").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l5)).setScore(46);
		
		String l6 = cfg.getString("ScoreBoard.Line6").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l6)).setScore(45);
		
		String l7 = cfg.getString("ScoreBoard.Line7").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l7)).setScore(44);
		
		String l8 = cfg.getString("ScoreBoard.Line8").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l8)).setScore(43);
		
		String l9 = cfg.getString("ScoreBoard.Line9").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l9)).setScore(42);
		
		String l10 = cfg.getString("ScoreBoard.Line10").replace("%KILLS%", StatsManager.getKills(p) + "").replace("%DEATHS%", StatsManager.getDeaths(p) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
		obj.getScore(translate(l10)).setScore(41);
		
		// Replaces whatever scoreboard the player had before.
		p.setScoreboard(sb);
		} else if (new Var("MYSQL.Enable").asBoolean() == true) {
			Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
			Objective obj = sb.registerNewObjective("aaa", "bbb");
			
			create();
			
			File file = new File("plugins/FreeBuild/ScoreBoard.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			String title = cfg.getString("ScoreBoard.Titel");
			
			obj.setDisplayName(translate(title));
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			
			String l1 = cfg.getString("ScoreBoard.Line1").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
				obj.getScore(translate(l1)).setScore(50);
			
			String l2 = cfg.getString("ScoreBoard.Line2").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l2)).setScore(49);
			
			String l3 = cfg.getString("ScoreBoard.Line3").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l3)).setScore(48);
			
			String l4 = cfg.getString("ScoreBoard.Line4").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l4)).setScore(47);
			
			String l5 = cfg.getString("ScoreBoard.Line5").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l5)).setScore(46);
			
			String l6 = cfg.getString("ScoreBoard.Line6").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l6)).setScore(45);
			
			String l7 = cfg.getString("ScoreBoard.Line7").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l7)).setScore(44);
			
			String l8 = cfg.getString("ScoreBoard.Line8").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l8)).setScore(43);
			
			String l9 = cfg.getString("ScoreBoard.Line9").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l9)).setScore(42);
			
			String l10 = cfg.getString("ScoreBoard.Line10").replace("%KILLS%", SQLStats.getKills(p.getUniqueId().toString()) + "").replace("%DEATHS%", SQLStats.getDeaths(p.getUniqueId().toString()) + "").replace("%KILLSTREAK%", KillStreak.get(p) + "");
			obj.getScore(translate(l10)).setScore(41);
			
			p.setScoreboard(sb);	
		}
		}
	}

}
