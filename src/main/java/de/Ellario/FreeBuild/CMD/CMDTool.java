/*
 * Lets holders of System.FreeBuild.Tool view or switch the Tool.Missed_Permission flag in
 * plugins/FreeBuild/config.yml, the same key the other commands check before naming a missing
 * permission node. The file is loaded fresh on each call, changed in memory, and written back only
 * for perms on and perms off.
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

public class CMDTool implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("tool") && sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("System.FreeBuild.Tool")) {
				File file = new File("plugins/FreeBuild/config.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				if(args.length == 0) {
					p.sendMessage(Var.pr+"§cBitte benutze /Tool perms <on/off>");
					
					
				}else if(args.length == 1){
					if(args[0].equalsIgnoreCase("perms")) {
							// A missing key reads as false, so the status then reports the tool as
							// off.
							if(cfg.getBoolean("Tool.Missed_Permission")) {
														
								p.sendMessage(Var.pr+"Das tool ist Aktiviert ! deaktivieren mit /tool perms off");
								
							}else if(!cfg.getBoolean(Var.pr+"Tool.Missed_Permission")){
								p.sendMessage(Var.pr+"Dass Tool perms ist deaktiviert ! aktivieren mit /tool perms on !");
								
							}else {
								p.sendMessage(Var.pr+"§c§lERROR (Bitte Reporten!)");						
							}					
					}
				}else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("perms")) {
						if(args[1].equalsIgnoreCase("on")) {
							// The player is told of the change before the save, and an IOException
							// is only printed to the console, so the reply does not confirm that
							// the file was written.
							cfg.set("Tool.Missed_Permission", true);
							p.sendMessage(Var.pr+"Dass Tool perms wurde Aktiviert !");
							try {
								cfg.save(file);
							} catch (IOException e) {
								e.printStackTrace();
							}
							
						}else if(args[1].equalsIgnoreCase("off")) {
							cfg.set("Tool.Missed_Permission", false);
							p.sendMessage(Var.pr+"Dass Tool perms wurde deaktiviert !");
							try {
								cfg.save(file);
							} catch (IOException e) {
								e.printStackTrace();
							}
							
						}else {
							p.sendMessage(Var.pr+"Falsche benutzung !");
							
						}
					}
				}
				
				
			}else {
				p.sendMessage(Var.pr+Var.noperm);
				// Even without access, the node name is shown while the flag is on.
				if(new Var("Tool.Missed_Permission").asBoolean()) {
					p.sendMessage(Var.pr+"Missed Permission: System.FreeBuild.Tool");
				}
				
			}
		}
		return false;
	}

	
}
