/*
 * Sets up a player's session on join and tidies it on quit. On join it starts the player's kill
 * streak at 0 in KillStreak.List, sends the scoreboard, and teleports the player to the spawn
 * stored in Spawn.yml. It then sets a join message chosen by permission and, with MySQL enabled,
 * registers the player's UUID through SQLStats. On quit it removes the streak entry and sets a
 * quit message chosen the same way.
 */
package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.API.SQLStats;
import de.Ellario.FreeBuild.Util.KillStreak;
import de.Ellario.FreeBuild.Util.ScoreboardManager;
import de.Ellario.FreeBuild.Util.Var;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ConnectEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// The streak map is keyed by the Player object, and onQuit removes that same key, so a new
		// entry starting at 0 is made on each join.
		KillStreak.List.put(p, 0);
		ScoreboardManager.sendScoreboard(p);
		if(!p.hasPlayedBefore()) {
			KillStreak.List.put(p, 0);
			ScoreboardManager.sendScoreboard(p);
			File file = new File("plugins/FreeBuild/Spawn.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			if(!file.exists()) {
				p.sendMessage("§c§lBitte setzte den Spawn !");
			}else {
				World world = Bukkit.getWorld(cfg.getString("Spawn.World"));
				double x = cfg.getDouble("Spawn.X");
				double y = cfg.getDouble("Spawn.Y");
				double z = cfg.getDouble("Spawn.Z");
				float yaw = (float) cfg.getDouble("Spawn.Yaw");
				float pitch = (float) cfg.getDouble("Spawn.Pitch");
				Location loc = new Location(world, x, y, z, yaw, pitch);
				p.teleport(loc);
			}
		}
		// Spawn.yml is read on every join. When the file is absent the player only receives the
		// red bold notice and is not moved.
		File file = new File("plugins/FreeBuild/Spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!file.exists()) {
			p.sendMessage("§c§lBitte setzte den Spawn !");
		}else {
			// The location comes from the Spawn.World, X, Y, Z, Yaw and Pitch keys. Yaw and pitch
			// are stored as doubles and narrowed to float because Location takes floats.
			World world = Bukkit.getWorld(cfg.getString("Spawn.World"));
			double x = cfg.getDouble("Spawn.X");
			double y = cfg.getDouble("Spawn.Y");
			double z = cfg.getDouble("Spawn.Z");
			float yaw = (float) cfg.getDouble("Spawn.Yaw");
			float pitch = (float) cfg.getDouble("Spawn.Pitch");
			Location loc = new Location(world, x, y, z, yaw, pitch);
			p.teleport(loc);
		}
		// The permission System.FreeBuild.Join selects the Join_VIP template over Join. Both
		// branches replace %PLAYER% and prepend Var.pr, so a template "%PLAYER% joined" for Steve
		// becomes Var.pr + "Steve joined".
		if(p.hasPermission("System.FreeBuild.Join")) {
			 String msg = new Var("Message.Connect.Join_VIP").translate();
		     msg = msg.replace("%PLAYER%", p.getName());
		     e.setJoinMessage(Var.pr+msg);
		}else {
			String msg = new Var("Message.Connect.Join").translate();
			msg = msg.replace("%PLAYER%", p.getName());
			e.setJoinMessage(Var.pr+msg); 
		}
		// MySQL rows are created here, keyed by the UUID string. File-based stats for the
		// MySQL-off case are created in StatsEvent.onJoin instead.
		if(new Var("MYSQL.Enable").asBoolean()) {
			SQLStats.createPlayer(e.getPlayer().getUniqueId().toString());
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// This removes the entry added in onJoin, so the map does not keep Player objects for
		// players who have left.
		KillStreak.List.remove(p);
	    // This mirrors the join message logic, using System.FreeBuild.Quit and the Quit_VIP or
	    // Quit templates.
	    if(p.hasPermission("System.FreeBuild.Quit")) {
	    	String msg = new Var("Message.Connect.Quit_VIP").translate();
	        msg = msg.replace("%PLAYER%", p.getName());
	        e.setQuitMessage(Var.pr+msg);
	    }else {
	    	String msg = new Var("Message.Connect.Quit").translate();
	        msg = msg.replace("%PLAYER%", p.getName());
	        e.setQuitMessage(Var.pr+msg); 
	    }
	}
}
