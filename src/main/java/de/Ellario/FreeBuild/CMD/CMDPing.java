/*
 * Answers /ping from a player with the General.Ping message. %PING% is replaced by the ping that
 * Bukkit reports for that player, and the chat prefix Var.pr goes in front.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDPing implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("ping") && sender instanceof Player) {
			Player p = (Player) sender;
			String msg = new Var("General.Ping").translate();
			msg = msg.replace("%PING%", p.getPing()+"");
			p.sendMessage(Var.pr+msg);
		}
		return false;
	}

}
