/*
 * Saves the sender's current position as a named warp in the shared file
 * plugins/FreeBuild/Warps.yml, under Warp.<name> with world, coordinates, yaw and pitch, and keeps
 * the names in a Warps list. Unlike named homes, an existing warp is overwritten, with a different
 * message saying it was set again. Without an argument the player gets the usage text, while
 * non-player senders and extra arguments get no reply.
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

public class CMDSetWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("setwarp")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// All players share this one file, unlike homes, which are kept per UUID, and it is
			// read fresh on each call.
			File file = new File("plugins/FreeBuild/Warps.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			
			
			if(p.hasPermission("System.FreeBuild.setwarp")) {
				if(args.length == 0) {
					
					
					p.sendMessage(Var.pr + new Var("Message.Warp.Use_set").translate());
					
					
					}else
						if(args.length == 1) {

							// The Name key only chooses between the two messages, and the write
							// below happens in both cases.
							if(cfg.getString("Warp." + args[0] + ".Name") != null) {
								
								String msg = new Var("Message.Warp.set_again").translate();
								
								msg = msg.replace("%WARP%", args[0]);
	p.sendMessage(Var.pr + msg);	
								
								
							}else {
								
								String msg = new Var("Message.Warp.set").translate();
								msg = msg.replace("%WARP%", args[0]);
		p.sendMessage(Var.pr + msg);	
								
								
							}
							// Setting the same name again replaces every stored field of
							// Warp.<name> with the new position.
							cfg.set("Warp." + args[0] + ".Name", args[0]);
							cfg.set("Warp." + args[0] + ".World", p.getWorld().getName());
							cfg.set("Warp." + args[0] + ".X", p.getLocation().getX());
							cfg.set("Warp." + args[0] + ".Y", p.getLocation().getY());
							cfg.set("Warp." + args[0] + ".Z", p.getLocation().getZ());
							cfg.set("Warp." + args[0] + ".Yaw", p.getLocation().getYaw());
							cfg.set("Warp." + args[0] + ".Pitch", p.getLocation().getPitch());
						
						
							// contains keeps each name once in the Warps index even when a warp
							// is set again.
							List<String> Warps = cfg.getStringList("Warps");
							
							if(!Warps.contains(args[0])) {
								Warps.add(args[0]);
								
								
							}
							cfg.set("Warps", Warps);
							// The file is saved only on this one-argument path. An IOException is
							// printed to the server log after the player has already been told the
							// warp was set.
							try {
								cfg.save(file);
							} catch (IOException e) {
								e.printStackTrace();
							}
							
						}
				
				
				
			}else {
				p.sendMessage(Var.pr + Var.noperm);
				if(new Var("Tool.Missed_Permission").asBoolean()) {
					p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.setwarp");
				}
			}
			
		}
		}
		return true;
	}

}
