/*
 * Handles the day command: a player holding the day permission has the time of their current world
 * set to 6000 ticks and is told so, other players get the no-permission text, and non-player
 * senders get no reply.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDDay implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("day")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("System.FreeBuild.day")) {

				p.getWorld().setTime(6000);
				p.sendMessage(Var.pr + "Zeit wurde auf 6000 gesetzt !");
				
			}else {
				p.sendMessage(Var.pr + Var.noperm);
				
				
			}
			
		}
	}
		
		return true;

	}

}
