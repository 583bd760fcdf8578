package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.CMD.CMDSpawn;
import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * While General.Respawn_on_spawn is true, players respawn on the spawn that /setspawn stored.
 */
public class RespawnEvent implements Listener {

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Location spawn = CMDSpawn.getSpawn();
		if(new Var("General.Respawn_on_spawn").asBoolean() && spawn != null) {
			e.setRespawnLocation(spawn);
		}
	}
}
