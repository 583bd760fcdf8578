/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

	private final int size;
	private final String title;
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void clear() {
		items.clear();
	}

	/**
	 * A full inventory takes no more stacks.
	 */
	public void addItem(ItemStack item) {
		if (items.size() < size) {
			items.add(item);
		}
	}

	@Override
	public String toString() {
		return title + " " + items;
	}
}
