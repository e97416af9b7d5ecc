/*
 * Completes a report started by /report when a player clicks in the reason inventory. The clicked
 * slot picks the reason from Main.getReportItems(), and the target comes from Main.reportedPlayers
 * for the clicking player. Holders of report.admin are notified, the report is appended through
 * ReportList and logged through ReportLogger, and then the map entry is removed and the inventory
 * closed.
 */
package de.altafen.reportgui.events;

import de.altafen.reportgui.inventory.ReportInventory;
import de.altafen.reportgui.io.ReportList;
import de.altafen.reportgui.io.ReportLogger;
import de.altafen.reportgui.main.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class EventClick implements Listener {
	
	/**
	 * The constructor.
	 * @param reportInventory The inventory that is opened to choose a report reason.
	 * @param main The instance of the plugin's main class.
	 */
	public EventClick(ReportInventory reportInventory, Main main) {
		this.reportInventory = reportInventory;
		this.main = main;
	}

	/**
	 * The report inventory instance.
	 */
	private ReportInventory reportInventory;
	
	/**
	 * The instance of the Main class from the current plugin.
	 */
	private Main main;
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		ReportList reportList = new ReportList();
		String reason = "";
		
		// A click with no current item while the reason inventory is on top only prompts for a
		// reason.
		if(e.getCurrentItem() == null && p.getOpenInventory().getTopInventory().equals(reportInventory.getReportInventory())) {
			p.sendMessage(Main.PREFIX + ChatColor.RED + "You must select a reason.");
			return;
		}
		
		// Only clicks inside the reason inventory itself count, not clicks in the player's own
		// lower inventory. ReportInventory puts item i in slot i, so the slot number is used
		// directly as the index into the report items.
		if(reportInventory.getReportInventory().equals(e.getClickedInventory())) {
			String msg = p.getName() + " has reported " + Main.reportedPlayers.get(p) + " for " + Main.getReportItems()[e.getSlot()].getName();
			
			for(Player player : main.getServer().getOnlinePlayers()) {
				if(player.hasPermission("report.admin")) {
					player.sendMessage(Main.PREFIX + p.getName() + " has reported " + ChatColor.RED + Main.reportedPlayers.get(p) + ChatColor.GRAY + " for " + ChatColor.RED + Main.getReportItems()[e.getSlot()].getName());
				}
			}
			
			reason = Main.getReportItems()[e.getSlot()].getName();
			reportList.addReport(p.getName(), Main.reportedPlayers.get(p), reason);
			// The target is removed once the report is stored, so each /report produces at most
			// one stored report.
			Main.reportedPlayers.remove(p);
			
			// All players share one static inventory instance, and cancelling the click keeps the
			// reason item from being taken out of it.
			e.setCancelled(true);
			p.sendMessage(Main.PREFIX + "Your report has been send to the servermembers");
			p.closeInventory();
			
			ReportLogger logger = new ReportLogger(new File("plugins/Report/log.txt"));
			logger.appendString(msg);
		}
	}
}
