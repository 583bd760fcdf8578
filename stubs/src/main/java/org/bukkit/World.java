/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/**
 * A flat world: the highest block of every column is at y 64.
 */
public class World {

	private final String name;
	private long time;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}

	public Block getHighestBlockAt(int x, int z) {
		return getBlockAt(x, 64, z);
	}

	@Override
	public String toString() {
		return name + " time " + time;
	}
}
