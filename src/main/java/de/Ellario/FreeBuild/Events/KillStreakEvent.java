/*
 * Tracks kill streaks on each player death through KillStreak. The dead player's streak is always
 * reset. When a player did the killing, the killer's streak is incremented and a server-wide
 * message is sent at milestone values. Streak entries are created on join in ConnectEvent.
 */
package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.Util.KillStreak;
import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillStreakEvent implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// The reset runs before the killer check, so any death, including a fall or a mob, ends
		// the victim's streak.
		KillStreak.reset(p);
		if(e.getEntity().getKiller() instanceof Player) {
			Player killed = e.getEntity();
			Player killer = killed.getKiller();
			KillStreak.add(killer);
			// The message is built after KillStreak.add, so %KILLSTREAK% includes this kill. For
			// example, a killer at 4 goes to 5, the text reads 5, and the first check below
			// broadcasts it.
			String msg = new Var("Message.KillStreak.Message").translate();
			msg = msg.replace("%PLAYER%", killer.getName());
			msg = msg.replace("%KILLSTREAK%", KillStreak.get(killer)+"");
			// Only exact values match: 5, then every multiple of 10 up to 100. Streaks such as 15
			// or 110 add to the count silently.
			if(KillStreak.get(killer) == 5) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 10) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 20) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 30) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 40) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 50) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 60) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 70) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 80) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 90) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
			if(KillStreak.get(killer) == 100) {
				Bukkit.broadcastMessage(Var.pr+msg);
			}
		}
	}
}
