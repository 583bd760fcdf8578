/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private int amount = 1;

	/**
	 * @throws NullPointerException for a null material
	 */
	public ItemStack(Material type) {
		this.type = Objects.requireNonNull(type);
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
