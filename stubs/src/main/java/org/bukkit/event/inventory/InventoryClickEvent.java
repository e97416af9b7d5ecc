// Stand-in for the Bukkit API: a player clicks a slot of the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final int slot;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, int slot, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.slot = slot;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public int getSlot() {
		return slot;
	}

	/** @return the item in the clicked slot, or null where there is none */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
