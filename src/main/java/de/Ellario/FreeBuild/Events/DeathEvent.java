/*
 * Replaces vanilla death messages with translated templates. When another player did the killing,
 * the server-wide death message is cleared. The victim, the killer and each other online player
 * then get their own message with %PLAYER% and %KILLER% filled in. Any other death uses the
 * Message.Death.Message template as the normal death message.
 */
package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.Util.Var;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathEvent implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// getKiller yields null for deaths with no player killer, and instanceof is false on null,
		// so those deaths fall through to the else branch.
		if(e.getEntity().getKiller() instanceof Player && e.getEntity() instanceof Player) {
			Player p = e.getEntity();
			Player killer = p.getKiller();
			// With a null death message the server broadcasts nothing, so the loop below becomes
			// the only announcement to bystanders.
			e.setDeathMessage(null);
			String toPlayer = new Var("Message.Death.toPlayer").translate();
			String toKiller = new Var("Message.Death.toKiller").translate();
			toPlayer = toPlayer.replace("%KILLER%", killer.getName());
			toKiller = toKiller.replace("%PLAYER%", p.getName());
			killer.sendMessage(Var.pr+toKiller);
			p.sendMessage(Var.pr+toPlayer);
			for(Player pp : Bukkit.getOnlinePlayers()) {
				// Victim and killer are skipped by reference here because they already received
				// their personal messages above.
				if(pp == killer || pp == p) {
					continue;
				}else {
					String msg = new Var("Message.Death.Brodcast").translate();
					msg = msg.replace("%PLAYER%", p.getName());
					msg = msg.replace("%KILLER%", killer.getName());
					pp.sendMessage(Var.pr+msg);
				}
			}
		}else {
			String msg = new Var("Message.Death.Message").translate();
			msg = msg.replace("%PLAYER%", e.getEntity().getName());
			e.setDeathMessage(Var.pr+msg);
		}
	}
}
