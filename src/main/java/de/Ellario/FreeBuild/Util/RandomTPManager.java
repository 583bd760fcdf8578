/*
 * Teleports a player onto the highest block at random X and Z, each drawn from 0 to 29,999,999,
 * then shows a loading title.
 */
package de.Ellario.FreeBuild.Util;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class RandomTPManager {

	public static void Teleport(Player p){
		Random x = new Random();
		Random z = new Random();
		Block highest = p.getWorld().getHighestBlockAt(x.nextInt(30000000), z.nextInt(30000000));
		Location tp = highest.getLocation();
		p.teleport(tp);
		
		p.sendTitle("§4Loading", "§c.........");
	}
}
