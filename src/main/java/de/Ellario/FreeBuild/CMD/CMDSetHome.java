/*
 * Stores the sender's current position as a home in their UUID-named YAML file, the same file
 * CMDHome reads and CMDHomes lists. With no argument it writes the default entry Home.Home,
 * replacing any earlier one. With one argument it writes Home.<name> only while that name is free,
 * and adds the name to the Homes list. Each home keeps its world name, x, y, z, yaw and pitch, and
 * its Name key serves as the marker that the home exists.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDSetHome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("sethome")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			
			if(args.length == 0) {
				File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				if(p.hasPermission("System.FreeBuild.Home")) {
				
				// An existing default home only triggers a notice, and execution continues so the
				// entry is overwritten below.
				if(cfg.getString("Home.Home.Name") != null) {
					
					p.sendMessage(Var.pr + new Var("Message.Home.setHome_again").translate());
					
					
				}
				
				// Name gets the constant "Home" because CMDHome checks this key to decide whether
				// a default home exists. This path does not touch the Homes list.
				cfg.set("Home.Home.Name", "Home");
				cfg.set("Home.Home.World", p.getWorld().getName());
				cfg.set("Home.Home.X", p.getLocation().getX());
				cfg.set("Home.Home.Y", p.getLocation().getY());
				cfg.set("Home.Home.Z", p.getLocation().getZ());
				cfg.set("Home.Home.Yaw", p.getLocation().getYaw());
				cfg.set("Home.Home.Pitch", p.getLocation().getPitch());
				
				
				// The confirmation is sent before the file is written, and an IOException from
				// save is only printed to the server log.
				p.sendMessage(Var.pr + new Var("Message.Home.setHome").translate());
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				
			}else {
				p.sendMessage(Var.noperm);
				if(new Var("Tool.Missed_Permission").asBoolean()) {
					p.sendMessage("§cMissed Permssion: System.FreeBuild.Home");
				}
			}
			
			
			}else if(args.length == 1) {
				if(p.hasPermission("System.FreeBuild.Homes")) {
					
		File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
					// A named home whose Name key is already set is never overwritten: the
					// setHomes_again message is sent and the file is left as it was.
					if(cfg.getString("Home." + args[0] + ".Name") == null) {
						
						cfg.set("Home." + args[0] + ".Name", args[0]);
						cfg.set("Home." + args[0] + ".World", p.getWorld().getName());
						cfg.set("Home." + args[0] + ".X", p.getLocation().getX());
						cfg.set("Home." + args[0] + ".Y", p.getLocation().getY());
						cfg.set("Home." + args[0] + ".Z", p.getLocation().getZ());
						cfg.set("Home." + args[0] + ".Yaw", p.getLocation().getYaw());
						cfg.set("Home." + args[0] + ".Pitch", p.getLocation().getPitch());
						
						
					// The contains check keeps the index free of duplicates even if it and the Home
					// section disagree.
					List<String> Homes = cfg.getStringList("Homes");
						if(!Homes.contains(args[0])) {
						Homes.add(args[0]);
						}
					cfg.set("Homes", Homes);
					String msg = new Var("Message.Home.setHomes").translate();
					msg = msg.replace("%HOME%", args[0]);
					p.sendMessage(Var.pr + msg);
					
					try {
							cfg.save(file);
						} catch (IOException e) {
							// On this path a failed save is also reported to the player, not only
							// printed to the log.
							p.sendMessage("§c§lERROR BEIM SPEICHERN !!!");
							e.printStackTrace();
						}
					
					
				}else {
					
					String msgg = new Var("Message.Home.setHomes_again").translate();
						msgg = msgg.replace("%HOME%", args[0]);
						p.sendMessage(Var.pr + msgg);
					
				}
					
				
				}else {
					p.sendMessage(Var.pr +  Var.noperm);
					if(new Var("Tool.Missed_Permission").asBoolean()) {
						p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.Homes");
					}
				}
				
				
				
			}
			
			}
		}
		return false;
	
	
}

}
