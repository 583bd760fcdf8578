/*
 * Opens a fresh 27-slot inventory, three rows of nine, for the sending player. Each call creates a
 * new one, so nothing carries over between uses.
 */
package de.Ellario.FreeBuild.CMD;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CMDTrashcan implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("trashcan") && sender instanceof Player) {
			Player p = (Player) sender;
			// InventoryEvent clears an inventory with this title when it is closed.
			Inventory inv = Bukkit.createInventory(null, 27, "§c§lTrashcan");
			p.openInventory(inv);
		}
		return false;
	}

}
