/*
 * Teleports the player to a warp stored in plugins/FreeBuild/Warps.yml under Warp.<name>, reading
 * the file anew on each call so edits to it apply to the next use.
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

public class CMDWarp implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("warp") && sender instanceof Player) {
			File file = new File("plugins/FreeBuild/Warps.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			Player p = (Player) sender;
			if(args.length == 0) {
				p.sendMessage(Var.pr+new Var("Message.Warp.Use").translate());
				
			}else if(args.length == 1) {
				// A warp counts as existing only when its Name entry is set; the argument goes
				// into the config path as typed, so the lookup must match the stored key's
				// spelling.
				if(cfg.getString("Warp."+args[0]+".Name") != null) {
					
					World world = Bukkit.getWorld(cfg.getString("Warp."+args[0]+".World"));
					// Missing coordinates read as 0.0, since getDouble defaults to 0.
					double x = cfg.getDouble("Warp."+args[0]+".X");
					double y = cfg.getDouble("Warp."+args[0]+".Y");
					double z = cfg.getDouble("Warp."+args[0]+".Z");
					// Yaw and pitch are stored as doubles and narrowed to the floats that Location
					// takes.
					float yaw = (float) cfg.getDouble("Warp."+args[0]+".Yaw");
					float pitch = (float) cfg.getDouble("Warp."+args[0]+".Pitch");
					
					Location loc = new Location(world, x, y, z,yaw,pitch);
					p.teleport(loc);
					String msg = new Var("Message.Warp.Teleport").translate();
					msg = msg.replace("%WARP%", args[0]);
					p.sendMessage(Var.pr+msg);
					
				}else {
					String msg = new Var("Message.Warp.Not_Exist").translate();
					msg = msg.replace("%WARP%", args[0]);
					p.sendMessage(Var.pr+msg);
				}
				
			}
		}
		
		return false;
	}

}
