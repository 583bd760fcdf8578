/*
 * Accepts the pending request addressed to the sender by moving the requester to the sender's
 * current location.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.TpaManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTpaccept implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("tpaccept") && sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				// remove both fetches and clears the entry, so each request can be accepted once;
				// this variable holds the requester, not the acceptor.
				Player target = TpaManager.List.remove(p);
				if(target != null) {
					target.teleport(p.getLocation());
					p.sendMessage("§a§lTeleportation war Erfolgreich (glaub ich)");
				}else {
					p.sendMessage("§c§lDu hast keine Tp anfrage bekommen !");
				}
				
				
			}
		}
		return false;
	}

}
