// Stand-in for the Bukkit API: a player on the stand-in server, whose messages and inventories go to the console.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private boolean op;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private InventoryView openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** An operator has every permission, other players none. */
	public boolean hasPermission(String permission) {
		// The permission name is ignored here; in Bukkit the permission's default can also grant
		// it to non-operators.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		for (String line : message.split("\n")) {
			System.out.println("[" + name + "] " + ChatColor.stripColor(line));
		}
	}

	/** @return the player's own inventory */
	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		sendMessage("opens " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				sendMessage("  slot " + slot + ": " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
		return openInventory;
	}

	/** @return the open inventory, or null when the player has none open */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
		sendMessage("closes the inventory");
	}
}
