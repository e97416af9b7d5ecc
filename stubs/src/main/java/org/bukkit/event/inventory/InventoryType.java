// Stand-in for the Bukkit API: kinds of inventory by their size.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER(5);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
