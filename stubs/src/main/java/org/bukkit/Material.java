/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit;

/**
 * A few materials with their old numeric item ids.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), SAND(12), GRAVEL(13), LOG(17), GLASS(20),
	TORCH(50), CHEST(54), DIAMOND_BLOCK(57), WORKBENCH(58), APPLE(260), BOW(261), ARROW(262), DIAMOND(264),
	IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), BREAD(297);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/**
	 * Null for an unknown id.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	/**
	 * The material of exactly that name, or null.
	 */
	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
