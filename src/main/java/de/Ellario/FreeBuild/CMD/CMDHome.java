/*
 * Teleports a player to a home stored in their own YAML file under plugins/FreeBuild/Players,
 * named by UUID. With no argument it uses the default entry Home.Home under the Home permission,
 * and with one argument it uses Home.<name> under the Homes permission. A home counts as present
 * only when its Name key is set. Its world, coordinates, yaw and pitch are then read back into a
 * Location. These keys match the ones CMDSetHome writes.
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

public class CMDHome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("home")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			// The file is loaded on every call, and loadConfiguration yields an empty
			// configuration when the file does not exist yet, so a new player simply has no homes.
			File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			
			if(args.length == 0) {
				if(p.hasPermission("System.FreeBuild.Home")) {
					
					if(cfg.getString("Home.Home.Name") != null) {
						
						// The world is looked up by its stored name, and getDouble returns 0 for
						// any coordinate key that is missing.
						World world = Bukkit.getWorld(cfg.getString("Home.Home.World"));
						double x = cfg.getDouble("Home.Home.X");
						double y = cfg.getDouble("Home.Home.Y");
						double z = cfg.getDouble("Home.Home.Z");
						// Yaw and pitch are read as double and narrowed to float, as the Location
						// constructor takes them.
						float yaw = (float)cfg.getDouble("Home.Home.Yaw");
						float pitch = (float)cfg.getDouble("Home.Home.Pitch");
						
						Location loc = new Location(world, x, y, z, yaw, pitch);
						
						
						p.teleport(loc);
						
						p.sendMessage(Var.pr + new Var("Message.Home.Teleport_Home").translate());
						
						
					}else {
					p.sendMessage(Var.pr + new Var("Message.Home.noHome").translate());
					}
				}else {
					p.sendMessage(Var.pr + Var.noperm);
					if(new Var("Tool.Missed_Permission").asBoolean()) {
						p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.Home");
					}
					}
			}else
				if(args.length == 1) {
					if(p.hasPermission("System.FreeBuild.Homes")) {
						 // The argument is spliced into the config path, so "/home base" reads
						 // Home.base.Name, Home.base.World and the other keys under Home.base.
						 if(cfg.getString("Home." + args[0] + ".Name") != null) {
							 
							 World world = Bukkit.getWorld(cfg.getString("Home." + args[0] + ".World"));
								double x = cfg.getDouble("Home." + args[0] + ".X");
								double y = cfg.getDouble("Home." + args[0] + ".Y");
								double z = cfg.getDouble("Home." + args[0] + ".Z");
								float yaw = (float)cfg.getDouble("Home." + args[0] +  ".Yaw");
								float pitch = (float)cfg.getDouble("Home." + args[0] + ".Pitch");
								
								Location loc = new Location(world, x, y, z, yaw, pitch);
								
								
								p.teleport(loc);
								
								String msg = new Var("Message.Home.Teleport_Homes").translate();
								msg = msg.replace("%HOME%", args[0]);
								p.sendMessage(Var.pr + msg);
								
									
						 }else {
							 
							 String msg = new Var("Message.Home.noHomes").translate();
							 msg = msg.replace("%HOME%", args[0]);
							 p.sendMessage(Var.pr + msg);
						 }
						
					}else {
						p.sendMessage(Var.pr + Var.noperm);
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
