package de.Ellario.FreeBuild.API;

import de.Ellario.FreeBuild.Main.main;
import de.Ellario.FreeBuild.Util.ScoreboardManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Stats in the MySQL table Stats(UUID, KILLS, DEATHS). Like StatsManager, every change redraws
 * the sidebar of the player, when online.
 */
public class SQLStats {

	/**
	 * Adds a row of 0 kills and 0 deaths, unless the player has one.
	 */
	public static void createPlayer(String uuid) {
		try (ResultSet rs = main.mysql.query("SELECT UUID FROM Stats WHERE UUID = ?", uuid)) {
			if (rs != null && !rs.next()) {
				main.mysql.update("INSERT INTO Stats(UUID, KILLS, DEATHS) VALUES (?, 0, 0)", uuid);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 0 for a player with no row.
	 */
	private static int get(String uuid, String column) {
		try (ResultSet rs = main.mysql.query("SELECT " + column + " FROM Stats WHERE UUID = ?", uuid)) {
			if (rs != null && rs.next()) {
				return rs.getInt(column);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int getKills(String uuid) {
		return get(uuid, "KILLS");
	}

	public static int getDeaths(String uuid) {
		return get(uuid, "DEATHS");
	}

	private static void change(String sql, int value, String uuid) {
		main.mysql.update(sql, value, uuid);
		Player p = Bukkit.getPlayer(UUID.fromString(uuid));
		if (p != null) {
			ScoreboardManager.sendScoreboard(p);
		}
	}

	public static void addKills(String uuid, int kills) {
		change("UPDATE Stats SET KILLS = KILLS + ? WHERE UUID = ?", kills, uuid);
	}

	public static void addDeaths(String uuid, int deaths) {
		change("UPDATE Stats SET DEATHS = DEATHS + ? WHERE UUID = ?", deaths, uuid);
	}

	public static void setKills(String uuid, int kills) {
		change("UPDATE Stats SET KILLS = ? WHERE UUID = ?", kills, uuid);
	}

	public static void setDeaths(String uuid, int deaths) {
		change("UPDATE Stats SET DEATHS = ? WHERE UUID = ?", deaths, uuid);
	}
}
