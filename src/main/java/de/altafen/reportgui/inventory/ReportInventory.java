package de.altafen.reportgui.inventory;

import de.altafen.reportgui.main.Main;
import de.altafen.reportgui.main.ReportItem;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The ReportInventory class is responsible for creating the Inventory for {@link de.altafen.reportgui.main.Main}.
 *
 */
public class ReportInventory {
	
	/**
	 * Static, so all instances and all players share one Inventory object, and a new instance
	 * replaces it for everyone. Listeners compare clicked inventories against this object.
	 */
	private static Inventory reportInv;
	
	/**
	 * The constructor for creating the Inventory and builds the Inventory with data from the {@link de.altafen.reportgui.main.Main} class.
	 */
	public ReportInventory(Main main) {
		// A hopper has exactly five slots, 0 to 4, one for each report item placed below.
		reportInv = main.getServer().createInventory(null, InventoryType.HOPPER, ChatColor.GOLD + "Report");
		buildInventory();
	}
	
	/**
	 * This method just builds the report inventory with the report items from {@link de.altafen.reportgui.main.Main}.
	 */
	private void buildInventory() {
		// At least five report items are needed, since indices 0 to 4 are read. Item n goes into
		// slot n, and EventClick relies on this to map a clicked slot back to its reason.
		ReportItem[] rItems = Main.getReportItems();
		
		ItemStack first = new ItemStack(rItems[0].getMaterial(), 1);
		ItemStack second = new ItemStack(rItems[1].getMaterial(), 1);
		ItemStack thirth = new ItemStack(rItems[2].getMaterial(), 1);
		ItemStack fourth = new ItemStack(rItems[3].getMaterial(), 1);
		ItemStack fifth = new ItemStack(rItems[4].getMaterial(), 1);
		
		ItemMeta firstM = first.getItemMeta();
		ItemMeta secondM = second.getItemMeta();
		ItemMeta thirthM = thirth.getItemMeta();
		ItemMeta fourthM = fourth.getItemMeta();
		ItemMeta fifthM = fifth.getItemMeta();
		
		ArrayList<String> firstA = new ArrayList<String>();
		ArrayList<String> secondA = new ArrayList<String>();
		ArrayList<String> thirthA = new ArrayList<String>();
		ArrayList<String> fourthA = new ArrayList<String>();
		ArrayList<String> fifthA = new ArrayList<String>();
		
		// Each description becomes the single lore line, shown in gray under the gold name.
		firstA.add(ChatColor.GRAY + rItems[0].getDescription());
		secondA.add(ChatColor.GRAY + rItems[1].getDescription());
		thirthA.add(ChatColor.GRAY + rItems[2].getDescription());
		fourthA.add(ChatColor.GRAY + rItems[3].getDescription());
		fifthA.add(ChatColor.GRAY + rItems[4].getDescription());
		
		firstM.setDisplayName(ChatColor.GOLD + rItems[0].getName());
		secondM.setDisplayName(ChatColor.GOLD + rItems[1].getName());
		thirthM.setDisplayName(ChatColor.GOLD + rItems[2].getName());
		fourthM.setDisplayName(ChatColor.GOLD + rItems[3].getName());
		fifthM.setDisplayName(ChatColor.GOLD + rItems[4].getName());
		
		firstM.setLore(firstA);
		secondM.setLore(secondA);
		thirthM.setLore(thirthA);
		fourthM.setLore(fourthA);
		fifthM.setLore(fifthA);
		
		// getItemMeta returns a copy, so the edited meta must be set back or the name and lore are
		// lost.
		first.setItemMeta(firstM);
		second.setItemMeta(secondM);
		thirth.setItemMeta(thirthM);
		fourth.setItemMeta(fourthM);
		fifth.setItemMeta(fifthM);
		
		reportInv.setItem(0, first);
		reportInv.setItem(1, second);
		reportInv.setItem(2, thirth);
		reportInv.setItem(3, fourth);
		reportInv.setItem(4, fifth);
	}
	
	/**
	 * This is a getter method for the reportInventory.
	 * @return It returns the reportInventory Object.
	 */
	public Inventory getReportInventory() {
		return reportInv;
	}
}
