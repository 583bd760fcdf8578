/*
 * Lets a holder of System.FreeBuild.update reload config.yml from disk with /update. Without the
 * node the player gets only the no-permission text, with no Missed Permission line.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Main.main;
import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDUpdate implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("update") && sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("System.FreeBuild.update")) {
				// Reads config.yml from disk again, so edits such as /tool perms take effect.
				main.getPlugin().reloadConfig();
				p.sendMessage(Var.pr+"Die Config wurde neu geladen !");
			}else {
				p.sendMessage(Var.pr+Var.noperm);
			}
		}
		return false;
	}

}
