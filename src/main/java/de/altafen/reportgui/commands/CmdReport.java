/*
 * Handles the /report command for players. With no argument or "help" it sends the usage text, and
 * "info" sends a credit line. "list" and "delete" need the report.admin permission and read or
 * rewrite the stored reports through ReportList. Any other first argument is treated as the name
 * of an online player: the sender is mapped to that name in Main.reportedPlayers and the reason
 * inventory is opened, and the click listener later reads and removes that entry.
 */
package de.altafen.reportgui.commands;

import de.altafen.reportgui.inventory.ReportInventory;
import de.altafen.reportgui.io.ReportList;
import de.altafen.reportgui.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdReport implements CommandExecutor {

	/**
	 * The constructor.
	 * @param reportInventory The inventory that is opened to choose a report reason.
	 * @param main The instance of the plugin's main class.
	 */
	public CmdReport(ReportInventory reportInventory, Main main) {
		this.main = main;
		this.reportInventory = reportInventory;
	}
	
	/**
	 * The report inventory instance.
	 */
	private ReportInventory reportInventory;
	private ReportList reportList;
	
	/**
	 * The instance of the Main class from the current plugin.
	 */
	private Main main;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players, such as the console, fall through to return true and get
		// no message.
		if(sender instanceof Player) {
			// A new ReportList is made on each call, but every instance works on the same static
			// reports file.
			reportList = new ReportList();
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("report")) {
				// Without arguments the help page is shown.
				if(args.length != 0) {
					if(args[0].equalsIgnoreCase("info")) {
						p.sendMessage(Main.PREFIX + "This plugin was developed by " + ChatColor.GREEN + "Sample Author ( https://author.example/ )");
					} else if(args[0].equalsIgnoreCase("help")) {
						displayHelp(p);
					} else if(args[0].equalsIgnoreCase("list")) {
						if(p.hasPermission("report.admin")) {
							reportList.displayAllReports(p);
						} else {
							p.sendMessage(Main.PREFIX + ChatColor.RED + "You dont have the permission to see the reports.");
						}
					} else if(args[0].equalsIgnoreCase("delete")) {
						if(p.hasPermission("report.admin")) {
							if(args.length == 2) {
								if(args[1].equalsIgnoreCase("all")) {
									reportList.clearAll();
									p.sendMessage(Main.PREFIX + "All reports are successful deleted.");
								} else {
									try {
										// Ids are 1-based line positions, as numbered by the list
										// view. For example, "delete 2" drops the second line and
										// moves every later report up one id. An id of 0 or one
										// beyond the line count makes clearReport return false.
										// Text such as "abc" makes Integer.valueOf throw
										// NumberFormatException.
										if(!reportList.clearReport(Integer.valueOf(args[1]))) {
											p.sendMessage(Main.PREFIX + ChatColor.RED + "The Report could not be deleted. Maybe the id doesen't exists.");
										} else {
											p.sendMessage(Main.PREFIX + "The report was successfully deleted.");
										}
									} catch (NumberFormatException e) {
										p.sendMessage(Main.PREFIX + ChatColor.RED + "The id must be a numeric value.");
										// In Bukkit, returning false also sends the command's
										// usage entry from plugin.yml, if one is defined.
										return false;
									}
								}
							} else {
								p.sendMessage(Main.PREFIX + ChatColor.RED + "/report delete <id> or /report delete all");
							}
						} else {
							p.sendMessage(Main.PREFIX + ChatColor.RED + "You dont have the permission to delete reports.");
						}
					} else {
						Player player = null;
						
						// The name match is exact and case-sensitive, so "steve" does not find an
						// online "Steve".
						for(Player tempPlayer : main.getServer().getOnlinePlayers()) {
							if(tempPlayer.getName().equals(args[0])) {
								player = tempPlayer;
							}
						}
						
						if(player != null) {
							// The map is keyed by the reporting player, so a second /report before
							// a reason is clicked replaces the earlier target.
							Main.reportedPlayers.put(p, args[0]);
							p.openInventory(reportInventory.getReportInventory());
						} else {
							p.sendMessage(Main.PREFIX + ChatColor.RED + "The player {0} does not exist or isn't online.".replace("{0}", args[0]));
							return false;
						}
					}
				} else {
					displayHelp(p);	
				}
			}
		}
		return true;
	}
	
	/**
	 * A simple method to send the help messages to a player.
	 * @param player The player.
	 */
	private void displayHelp(Player player) {
		player.sendMessage(ChatColor.RED + "Help:\n" + 
				ChatColor.GRAY + "/report <player> - report a player\n" +
				"/report info - the details about the developer\n" + 
				"/report help - see the helppage\n" + 
				"/report list - see all reports\n" + 
				"/report delete <id> - delete a report\n" + 
				"/report delete all - delete all reports");
	}
}
