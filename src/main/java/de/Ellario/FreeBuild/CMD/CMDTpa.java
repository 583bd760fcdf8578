/*
 * Records a teleport request from the sender to one named online player and notifies both.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.TpaManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTpa implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("tpa") && sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 1) {
				try {
					// getPlayer yields null when no online player matches; the exception that
					// follows, at the latest at target.sendMessage, ends in the error reply.
					Player target =	Bukkit.getPlayer(args[0]);
					// The entry is keyed by the target with the requester as value, which is how
					// /tpaccept finds it.
					TpaManager.List.put(target, p);
					target.sendMessage(p.getName()+" möchte sich zu dir teleportieren !");
					p.sendMessage("Du hast "+target.getName()+ " eine Tp anfrage gesendet !");
					
				} catch (Exception ex) {
					p.sendMessage("§c§lERROR");
				}
				
			}else {
				p.sendMessage("/tpa [SpielerName]");
			}
			
		}
		// Returning true tells Bukkit the command was handled, so no usage text follows.
		return true;
	}

}
