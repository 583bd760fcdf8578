/*
 * Lists the sender's home names for a player who holds the Homes permission and gives no argument.
 * The names come from the Homes string list that CMDSetHome keeps in the player's UUID file, not
 * from the Home section, so the default home set without a name is not among them.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import java.io.File;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDHomes implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("homes")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("System.FreeBuild.Homes")) {
				
				if(args.length == 0) {
					File file = new File("plugins/FreeBuild/Players/" + p.getUniqueId() + ".yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					
					// getStringList returns an empty list when the key is absent. The list is
					// inserted through its toString, so two homes show as [base, farm] and none as
					// [].
					List<String> homes = cfg.getStringList("Homes");
					
					String msg = new Var("Message.Home.List").translate();
					msg = msg.replace("%HOMES%", homes + "");
					p.sendMessage(Var.pr + msg);
					
					
					
				}		
				
				
			}else {
				p.sendMessage(Var.noperm);
				if(new Var("Tool.Missed_Permission").asBoolean()) {
					p.sendMessage("§cMissed Permssion: System.FreeBuild.Homes");
				}
			}
		}
		}
		
		return false;
	}

}
