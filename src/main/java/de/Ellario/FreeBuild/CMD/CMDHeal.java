/*
 * Heal command: with no argument it restores the sender's own health and food to 20, and with one
 * argument it does the same for a named online player and messages both of them. Each path checks
 * its own permission, Heal or Heal.Other. When a permission is lacking, the no-permission text is
 * sent, followed by the exact missed node if the Tool.Missed_Permission config flag is true.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHeal implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("Heal")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 0) {
				if(p.hasPermission("System.FreeBuild.Heal")) {
					
					// 20 is the value written for both health and food level, on this path and for
					// another player below.
					p.setHealth(20);
					p.setFoodLevel(20);
					
					p.sendMessage(Var.pr + new Var("Message.Heal.myself").translate());
					
				}else {
					p.sendMessage(Var.noperm);
					if(new Var("Tool.Missed_Permission").asBoolean()) {
						p.sendMessage("§cMissed Permssion: System.FreeBuild.Heal");
					}	
					}
			}else
				if(args.length == 1) {
					if(p.hasPermission("System.FreeBuild.Heal.Other")) {
						
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) {
							
							// The target is told who healed them before the heal itself, and the
							// sender's confirmation comes after it.
							String msg = new Var("Message.Heal.other_you").translate();
						msg = msg.replace("%PLAYER%", p.getName());
						
						target.sendMessage(Var.pr + msg);
						
						
						target.setHealth(20);
						target.setFoodLevel(20);
						

						String msgg = new Var("Message.Heal.you_other").translate();
						msgg = msgg.replace("%PLAYER%", target.getName());
						
						
						p.sendMessage(Var.pr + msgg);
						
						}else {
							String msg = Var.offline;
							msg = msg.replace("%PLAYER%", args[0]);
							p.sendMessage(Var.pr + msg);
							
						}
						
						
					}else {
						p.sendMessage(Var.noperm);
						if(new Var("Tool.Missed_Permission").asBoolean()) {
							p.sendMessage("§cMissed Permssion: System.FreeBuild.Heal.Other");
						}
					}
					
					
				}
			
			
		}
		
	}
		return false;
	}

}
