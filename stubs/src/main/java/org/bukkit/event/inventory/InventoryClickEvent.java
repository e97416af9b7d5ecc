// Stand-in for the Bukkit API: a player clicks a slot of the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory clickedInventory;
	private final int slot;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** @return the inventory that holds the clicked slot, or null outside the window */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public int getSlot() {
		return slot;
	}

	/** @return the item in the clicked slot, or null where there is none */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	/**
	 * Only stored; clicks move no items here, unlike Bukkit.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
