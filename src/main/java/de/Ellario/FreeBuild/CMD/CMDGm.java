/*
 * Switches game mode by a numeric argument for a player holding the gm permission. One argument
 * changes the sender's own mode, and two arguments change the mode of a named online player. The
 * digits 0 to 3 map to survival, creative, adventure and spectator. Any other first argument, any
 * other argument count, or a missing permission falls through with no change and no message.
 * Messages come from Var keys whose %GAMEMODE% and %PLAYER% placeholders are filled after the mode
 * is set, so they show the new mode's enum name.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGm implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	
	if(cmd.getName().equalsIgnoreCase("gm")) {
		if(sender instanceof Player) {

		Player p = (Player) sender;
		
		String msg;
		String msgg;
		if(p.hasPermission("System.FreeBuild.gm")) {
			// With one argument the change template is read once, and %GAMEMODE% is filled from
			// the mode read back after setGameMode, so "/gm 1" inserts CREATIVE.
			if(args.length == 1) {
				
				msg = new Var("Message.Gamemode.Change").translate();
				
				if(args[0].equalsIgnoreCase("0")) {
					
					p.setGameMode(GameMode.SURVIVAL);
					msg = msg.replace("%GAMEMODE%", p.getGameMode() + "");
			
					p.sendMessage(msg);
				}else
				if(args[0].equalsIgnoreCase("1")){
				p.setGameMode(GameMode.CREATIVE);
				msg = msg.replace("%GAMEMODE%", p.getGameMode() + "");
						
				p.sendMessage(msg);
				}else
					if(args[0].equalsIgnoreCase("2")) {
					p.setGameMode(GameMode.ADVENTURE);
					msg = msg.replace("%GAMEMODE%", p.getGameMode() + "");
					p.sendMessage(msg);
					}else
						if(args[0].equalsIgnoreCase("3")) {
						p.setGameMode(GameMode.SPECTATOR);
						msg = msg.replace("%GAMEMODE%", p.getGameMode() + "");
								
						p.sendMessage(msg);
						}
					
		
				}else
			
			if(args.length == 2 ) {
				// The second argument is a player name, and Bukkit.getPlayer returns null when no
				// such player is online, which is reported with the offline text.
				Player target = Bukkit.getPlayer(args[1]);
				if(target == null) {
					String offlineMsg = Var.offline;
					offlineMsg = offlineMsg.replace("%PLAYER%", args[1]);
					p.sendMessage(Var.pr + offlineMsg);
					return false;
				}
				
				// Change_Other goes to the sender with the target's name, and Change_Other_me goes
				// to the target with the sender's name. Both get the target's new mode.
				msg = new Var("Message.Gamemode.Change_Other").translate();
				msgg = new Var("Message.Gamemode.Change_Other_me").translate();
				
					if(args[0].equalsIgnoreCase("0")) {
			
					target.setGameMode(GameMode.SURVIVAL);
					msgg = msgg.replace("%PLAYER%", p.getName());
					msgg = msgg.replace("%GAMEMODE%", target.getGameMode() + "");
					msg = msg.replace("%PLAYER%", target.getName());
					msg = msg.replace("%GAMEMODE%", target.getGameMode() + "");
					p.sendMessage(Var.pr + msg);
					target.sendMessage(Var.pr + msgg); 
					
			}else
				if(args[0].equalsIgnoreCase("1")){
					target.setGameMode(GameMode.CREATIVE);
					msgg = msgg.replace("%PLAYER%", p.getName());
					msgg = msgg.replace("%GAMEMODE%", target.getGameMode() + "");
					msg = msg.replace("%PLAYER%", target.getName());
					msg = msg.replace("%GAMEMODE%", target.getGameMode() + "");
					p.sendMessage(Var.pr + msg);
					target.sendMessage(Var.pr + msgg); 
			}else
					
					if(args[0].equalsIgnoreCase("2")) {
					target.setGameMode(GameMode.ADVENTURE);
					msgg = msgg.replace("%PLAYER%", p.getName());
					msgg = msgg.replace("%GAMEMODE%", target.getGameMode() + "");
					msg = msg.replace("%PLAYER%", target.getName());
					msg = msg.replace("%GAMEMODE%", target.getGameMode() + "");
					p.sendMessage(Var.pr + msg);
					target.sendMessage(Var.pr + msgg); 
					}else
						if(args[0].equalsIgnoreCase("3")) {
					target.setGameMode(GameMode.SPECTATOR);
					msgg = msgg.replace("%PLAYER%", p.getName());
					msgg = msgg.replace("%GAMEMODE%", target.getGameMode() + "");
					msg = msg.replace("%PLAYER%", target.getName());
					msg = msg.replace("%GAMEMODE%", target.getGameMode() + "");
					p.sendMessage(Var.pr + msg);
					target.sendMessage(Var.pr + msgg); 
				}
		
			}
			
		}
		}

}
	return false;
}

}
