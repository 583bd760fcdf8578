/*
 * Teleports a player to the spawn saved by /setspawn, or asks for one to be set. getSpawn also
 * serves RespawnEvent and reads Spawn.yml from disk on each call, so a new /setspawn counts at
 * once.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDSpawn implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("spawn") && sender instanceof Player) {
			Player p = (Player) sender;
			Location loc = getSpawn();
			if(loc == null) {
				// This text has no prefix, and the player is not moved.
				p.sendMessage("§c§lBitte setzte den Spawn !");
			}else {
				p.teleport(loc);
				p.sendMessage(Var.pr+new Var("Message.Spawn.Teleport").translate());
			}
		}
		
		return false;
	}

	/**
	 * Der Spawn aus Spawn.yml, null solange /setspawn ihn nicht gesetzt hat.
	 */
	public static Location getSpawn() {
		File file = new File("plugins/FreeBuild/Spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// No file means /setspawn was never used, so callers get null and must check for it.
		if(!file.exists()) {
			return null;
		}
		World world = Bukkit.getWorld(cfg.getString("Spawn.World"));
		double x = cfg.getDouble("Spawn.X");
		double y = cfg.getDouble("Spawn.Y");
		double z = cfg.getDouble("Spawn.Z");
		// Yaw and pitch are read as doubles and narrowed to the floats that Location takes.
		float yaw = (float) cfg.getDouble("Spawn.Yaw");
		float pitch = (float) cfg.getDouble("Spawn.Pitch");
		return new Location(world, x, y, z, yaw, pitch);
	}

}
