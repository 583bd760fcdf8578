/*
 * Shows kill and death statistics for the sender or a named online player, and lets players with
 * the reset permission set them to zero; only players get a reply. The MYSQL.Enable flag picks the
 * store: SQLStats keyed by the UUID string, or YAML data, read straight from the player's file for
 * one's own stats and through StatsManager for others. Each view fills the Stats.2 to Stats.5
 * templates and sends them between Stats.1 and Stats.6, each line prefixed with Var.pr.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.API.SQLStats;
import de.Ellario.FreeBuild.Util.StatsManager;
import de.Ellario.FreeBuild.Util.Var;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDStats implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Console and other non-player senders fall through to the return without any message.
		if (cmd.getName().equalsIgnoreCase("stats") && sender instanceof Player ) {
			// Every SQL-backed case lives in this branch; the argument count then selects own
			// stats, another player's stats, or a reset.
			if(new Var("MYSQL.Enable").asBoolean()) {
				Player p = (Player) sender;
				// Argument counts other than 0, 1 and 3 send nothing.
				if(args.length == 0) {
					
				int kills = SQLStats.getKills(p.getUniqueId().toString());
				int deaths = SQLStats.getDeaths(p.getUniqueId().toString());
				
				// Dividing the int by a double makes this floating-point, and the floor of 1 keeps
				// zero deaths from dividing by zero: 7 kills and 2 deaths give 3.5, and 5 kills
				// and 0 deaths give 5.0.
				double KD = kills/Math.max(deaths, 1.0);
				
				String msg2 = new Var("Stats.2").translate();
				String msg3 = new Var("Stats.3").translate();
				String msg4 = new Var("Stats.4").translate();
				String msg5 = new Var("Stats.5").translate();
				
				msg2 = msg2.replace("%PLAYER%", p.getName());
				
				msg3 = msg3.replace("%KILLS%", kills+"");
				msg4 = msg4.replace("%DEATHS%", deaths+"");
				// KD is appended through Double.toString without rounding, so 1 kill and 3 deaths
				// shows 0.3333333333333333.
				msg5 = msg5.replace("%KD%", KD+"");

				p.sendMessage(Var.pr+new Var("Stats.1").translate());
				p.sendMessage(Var.pr+msg2);
				p.sendMessage(Var.pr+msg3);
				p.sendMessage(Var.pr+msg4);
				p.sendMessage(Var.pr+msg5);
				p.sendMessage(Var.pr+new Var("Stats.6").translate());
				
				//args.length == 1
				}else if(args.length == 1) {
					// Bukkit.getPlayer only finds online players, so an offline name gets the
					// offline message below.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
					int kills = SQLStats.getKills(target.getUniqueId().toString());
					int deaths = SQLStats.getDeaths(target.getUniqueId().toString());
					
					double KD = kills/Math.max(deaths, 1.0);
					
					String msg2 = new Var("Stats.2").translate();
					String msg3 = new Var("Stats.3").translate();
					String msg4 = new Var("Stats.4").translate();
					String msg5 = new Var("Stats.5").translate();
					
					msg2 = msg2.replace("%PLAYER%", target.getName());
					
					msg3 = msg3.replace("%KILLS%", kills+"");
					msg4 = msg4.replace("%DEATHS%", deaths+"");
					msg5 = msg5.replace("%KD%", KD+"");
					
					p.sendMessage(Var.pr+new Var("Stats.1").translate());
					p.sendMessage(Var.pr+msg2);
					p.sendMessage(Var.pr+msg3);
					p.sendMessage(Var.pr+msg4);
					p.sendMessage(Var.pr+msg5);
					p.sendMessage(Var.pr+new Var("Stats.6").translate());
					}else {
						p.sendMessage(Var.pr+Var.offline);
					}
					
					//args.length == 3
				}else if(args.length == 3) {
					// The permission check comes first, so a sender without it gets the
					// no-permission notice rather than the offline check or a reset; the extra
					// line naming the node appears only while Tool.Missed_Permission is on.
					if(args[0].equalsIgnoreCase("reset") && !p.hasPermission("System.FreeBuild.Stats.Reset")) {
						p.sendMessage(Var.pr + Var.noperm);
						if(new Var("Tool.Missed_Permission").asBoolean()) {
							p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.Stats.Reset");
						}
					}else if(args[0].equalsIgnoreCase("reset")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							String uuid = target.getUniqueId().toString();
							// Only all, kills and deaths are handled, ignoring case; any other
							// third argument resets nothing and sends no reply.
							if(args[2].equalsIgnoreCase("all")) {
								// Resetting means writing 0 under the target's UUID string.
								SQLStats.setKills(uuid, 0);
								SQLStats.setDeaths(uuid, 0);
								String msg = new Var("Stats.Reset_all").translate();
								msg = msg.replace("%PLAYER%", target.getName());
								p.sendMessage(msg);
							}else if(args[2].equalsIgnoreCase("kills")) {
								SQLStats.setKills(uuid, 0);
								String msg = new Var("Stats.Reset_Kills").translate();
								msg = msg.replace("%PLAYER%", target.getName());
								p.sendMessage(msg);
							}else if(args[2].equalsIgnoreCase("deaths")) {
								SQLStats.setDeaths(uuid, 0);
								String msg = new Var("Stats.Reset_Deaths").translate();
								msg = msg.replace("%PLAYER%", target.getName());
								p.sendMessage(msg);
							}
						}else {
							p.sendMessage(Var.pr+Var.offline);
						}
					}
				}
			}
			else if(!new Var("MYSQL.Enable").asBoolean()) {
				// Without MySQL, stats come from YAML: the sender's own stats are read here, and
				// other players' stats through StatsManager.
				Player p = (Player) sender;
				if(args.length == 0) {
					// Each player has one YAML file named by UUID under plugins/FreeBuild/Players;
					// if it is missing, loadConfiguration yields an empty configuration.
					File file = new File("plugins/FreeBuild/Players/"+p.getUniqueId()+".yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					
						
					// getInt returns 0 for a missing key, so a player with no recorded stats shows
					// 0 kills, 0 deaths and a KD of 0.0.
					int kills = cfg.getInt("Stats.Kills");
					int deaths = cfg.getInt("Stats.Deaths");
					
					double kd = kills/Math.max(deaths, 1.0);
					
					String msg2 = new Var("Stats.2").translate();
					String msg3 = new Var("Stats.3").translate();
					String msg4 = new Var("Stats.4").translate();
					String msg5 = new Var("Stats.5").translate();
					
					msg2 = msg2.replace("%PLAYER%", p.getName());
					msg3 = msg3.replace("%KILLS%", kills+"");
					msg4 = msg4.replace("%DEATHS%", deaths+"");
					msg5 = msg5.replace("%KD%", kd+"");
					
					p.sendMessage(Var.pr+new Var("Stats.1").translate());
					p.sendMessage(Var.pr+msg2);
					p.sendMessage(Var.pr+msg3);
					p.sendMessage(Var.pr+msg4);
					p.sendMessage(Var.pr+msg5);
					p.sendMessage(Var.pr+new Var("Stats.6").translate());
					
				
					//args.length == 1
				}else if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
					// Other players' counts come through StatsManager with the Player object, not
					// from a file read here.
					int kills = StatsManager.getKills(target);
					int deaths = StatsManager.getDeaths(target);
					
					double KD = kills/Math.max(deaths, 1.0);
					
					String msg2 = new Var("Stats.2").translate();
					String msg3 = new Var("Stats.3").translate();
					String msg4 = new Var("Stats.4").translate();
					String msg5 = new Var("Stats.5").translate();
					
					msg2 = msg2.replace("%PLAYER%", target.getName());
					
					msg3 = msg3.replace("%KILLS%", kills+"");
					msg4 = msg4.replace("%DEATHS%", deaths+"");
					msg5 = msg5.replace("%KD%", KD+"");
					
					p.sendMessage(Var.pr+new Var("Stats.1").translate());
					p.sendMessage(Var.pr+msg2);
					p.sendMessage(Var.pr+msg3);
					p.sendMessage(Var.pr+msg4);
					p.sendMessage(Var.pr+msg5);
					p.sendMessage(Var.pr+new Var("Stats.6").translate());
					}else {
						p.sendMessage(Var.pr+Var.offline);
					}
					
					//args.length == 3
				}else if(args.length == 3) {
					if(args[0].equalsIgnoreCase("reset") && !p.hasPermission("System.FreeBuild.Stats.Reset")) {
						p.sendMessage(Var.pr + Var.noperm);
						if(new Var("Tool.Missed_Permission").asBoolean()) {
							p.sendMessage(Var.pr + "§cMissed Permssion: System.FreeBuild.Stats.Reset");
						}
					}else if(args[0].equalsIgnoreCase("reset")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							if(args[2].equalsIgnoreCase("all")) {
								// StatsManager does the reset for the YAML store; the reply text
								// is the same as in the SQL branch.
								StatsManager.resetAll(target);
							String msg = new Var("Stats.Reset_all").translate();
							msg = msg.replace("%PLAYER%", target.getName());
							p.sendMessage(msg);
							}else if(args[2].equalsIgnoreCase("kills")) {
								StatsManager.resetKills(target);
								String msg = new Var("Stats.Reset_Kills").translate();
								msg = msg.replace("%PLAYER%", target.getName());
								p.sendMessage(msg);
							}else if(args[2].equalsIgnoreCase("deaths")) {
								StatsManager.resetDeaths(target);
								String msg = new Var("Stats.Reset_Deaths").translate();
								msg = msg.replace("%PLAYER%", target.getName());
								p.sendMessage(msg);
								
							}
						}else {
							p.sendMessage(Var.pr+Var.offline);
						}
						
					}
				}
			}
		}
		return false;
	}

}
