/*
 * Empties any inventory titled "§c§lTrashcan" (ignoring case) when it closes, so items left inside
 * are discarded.
 */
package de.Ellario.FreeBuild.Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryEvent implements Listener {

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if(e.getInventory().getTitle().equalsIgnoreCase("§c§lTrashcan")) {
			e.getInventory().clear();
		}
	}
}
