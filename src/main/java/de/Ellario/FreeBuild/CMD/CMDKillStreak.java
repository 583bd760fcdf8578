/*
 * Answers /killstreak from a player with the configured KillStreak message. The message carries
 * the sender's name and current streak, and console senders get no reply.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.KillStreak;
import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKillStreak implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("killstreak") && sender instanceof Player) {
			Player p = (Player) sender;
			String msg = new Var("Message.KillStreak.Message").translate();
			msg = msg.replace("%PLAYER%", p.getName());
			// The streak is turned into text by plain concatenation: two kills since the last
			// death give 2.
			msg = msg.replace("%KILLSTREAK%", KillStreak.get(p)+"");
			p.sendMessage(Var.pr+msg);
		}
		return false;
	}

}
