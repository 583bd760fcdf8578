/*
 * Gives the sender an item through "/i <item> [amount]" when they hold the i permission. The item
 * argument is first tried as a numeric material id, then as a material name. Exceptions on both
 * tries are swallowed, so bad input gives no item and no message.
 */
package de.Ellario.FreeBuild.CMD;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMDI implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("i")) {
			if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("System.FreeBuild.i")) {
				
				// Only one or two arguments do anything, and other counts fall through silently.
				if(args.length == 1) {
					
	try {
			ItemStack i = new ItemStack(Material.getMaterial(Integer.valueOf(args[0])));
								if(i != null) {
									p.getInventory().addItem(i);
									}
		}catch (NumberFormatException | NullPointerException nfe) {
							// not a numeric id, or one of no material: try the material name instead
							try {
								ItemStack im = new ItemStack(Material.getMaterial(args[0]));
								if(im != null) {
									p.getInventory().addItem(im);
									}
							}catch(NullPointerException e) {
							}
		}
				}else
					if(args.length == 2) {
		try {
				ItemStack i = new ItemStack(Material.getMaterial(Integer.valueOf(args[0])));
								if(i != null) {
									// A non-numeric amount here throws NumberFormatException,
									// which sends control to the name-based retry below.
									// Exceptions in that retry are swallowed as well.
									i.setAmount(Integer.valueOf(args[1]));
									
									p.getInventory().addItem(i);
									}
		}catch (NumberFormatException | NullPointerException nfe) {
							try {
								ItemStack im = new ItemStack(Material.getMaterial(args[0]));
								if(im != null) {
									im.setAmount(Integer.valueOf(args[1]));
									
									p.getInventory().addItem(im);
									}
							}catch(NullPointerException | NumberFormatException e) {
							}
		}
			
					}
				
			}
			
			}
			
		}
		
		return false;
	}

}
