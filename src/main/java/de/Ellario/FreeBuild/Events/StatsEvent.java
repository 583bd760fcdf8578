/*
 * Records kills and deaths for player-caused deaths. The MYSQL.Enable setting is read on each
 * event and picks the backend. When true, counts go to SQLStats keyed by UUID string; otherwise
 * they go to StatsManager. On join with MySQL off, a StatsManager record is created when none
 * exists.
 */
package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.API.SQLStats;
import de.Ellario.FreeBuild.Util.StatsManager;
import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class StatsEvent implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// Deaths without a player killer change no stats.
		if(e.getEntity().getKiller() instanceof Player) {
			Player p = e.getEntity();
			Player killer = e.getEntity().getKiller();
			// Each death writes to exactly one backend, whichever the setting selects at that
			// moment; the other backend's counts are left unchanged.
			if(new Var("MYSQL.Enable").asBoolean()) {
				SQLStats.addKills(killer.getUniqueId().toString(), 1);
				SQLStats.addDeaths(p.getUniqueId().toString(), 1);
			}else {
				StatsManager.addDeath(p);
				StatsManager.addKill(killer);
			}
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// With MySQL off, StatsManager.create runs only for a player with no file, so a returning
		// player keeps its stats.
		if(!new Var("MYSQL.Enable").asBoolean()) {
			if(!StatsManager.Playerexists(p)) {
				StatsManager.create(p);
			}
		}
	}
}
