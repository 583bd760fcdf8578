/*
 * Saves the sender's current world and position as the server spawn in
 * plugins/FreeBuild/Spawn.yml, for holders of System.FreeBuild.setspawn. Others get the
 * no-permission text, and also the missing node while Tool.Missed_Permission is on.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDSetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("System.FreeBuild.setspawn")) {
				// The keys that ConnectEvent and CMDSpawn read.
				File file = new File("plugins/FreeBuild/Spawn.yml");
				// Loading first keeps any other keys already in Spawn.yml; only the six Spawn keys
				// are overwritten.
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				// Only the world's name is stored; CMDSpawn.getSpawn turns it back into a World
				// with Bukkit.getWorld.
				cfg.set("Spawn.World", p.getWorld().getName());
				cfg.set("Spawn.X", p.getLocation().getX());
				cfg.set("Spawn.Y", p.getLocation().getY());
				cfg.set("Spawn.Z", p.getLocation().getZ());
				cfg.set("Spawn.Yaw", p.getLocation().getYaw());
				cfg.set("Spawn.Pitch", p.getLocation().getPitch());
				// A failed save is only printed, and the success message below still goes out.
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(Var.pr + new Var("Message.Spawn.set").translate());
				
			}else {
				p.sendMessage(Var.pr + Var.noperm);
				if(new Var("Tool.Missed_Permission").asBoolean()) {
					p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.setspawn");
				}
			}
			
		}
		}
		return false;
	}

}
