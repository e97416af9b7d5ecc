package de.altafen.reportgui.io;

import de.altafen.reportgui.main.Main;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * This class is responsible for managing the reports in the .txt file.
 * 
 */
public class ReportList {
	
	/**
	 * This is a relative path, resolved against the server's working directory. It points to the
	 * same folder as the log written by EventClick.
	 */
	private static final File FILE = new File("plugins/Report", "reports.txt");
	
	/**
	 * Only the file is created here. The plugins/Report folder must already exist; otherwise
	 * createNewFile throws and the stack trace is printed.
	 */
	public static void createIfNotExist() {
		if(!FILE.exists()) {
			try {
				FILE.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * This methods adds a report as a new line to the .txt file.
	 * 
	 * @param reporter The player who created the report.
	 * @param reportedPlayer The player who will be reported.
	 * @param reason This is the reason why the reported player is reported.
	 */
	public void addReport(String reporter, String reportedPlayer, String reason) {
		try {
			PrintWriter printWriter = new PrintWriter(new FileWriter(FILE, true), true);
			// Fields are separated by single spaces in this order. displayAllReports splits each
			// line on spaces and reads the fields by position.
			printWriter.println(reporter + " " + reportedPlayer + " " + reason);
			printWriter.flush();
			printWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method displays a list with all reports, that are saved in the .txt file.
	 * @param player The player who will see the reports.
	 */
	public void displayAllReports(Player player) {
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(FILE));
			
			// Ids are line numbers counted from 1 on each listing, so they shift after a delete.
			// For example, after deleting id 2 of 3, the old id 3 becomes 2.
			int id = 0;
			String message = "";
			
			while((message = bufferedReader.readLine()) != null) {
				id++;
				
				String[] vars = message.split(" ");
				player.sendMessage(Main.PREFIX + ChatColor.RED + vars[0] + ChatColor.GRAY + " reported " + ChatColor.RED + vars[1] + ChatColor.GRAY + " for " + ChatColor.RED + vars[2] + " ( ID: " + id + " )");
			}
			
			if(id == 0)
				player.sendMessage(Main.PREFIX + ChatColor.RED + "Found NO Reports.");
			
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method deletes a report with the id which can be seen in the list.
	 * @param id The id of the report, counted from 1.
	 * @return It returns true if the report was found and deleted, or false if the report does not exist.
	 */
	public boolean clearReport(int id) {
		boolean result = false;
		
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(FILE));
			String message = "";
			List<String> content = new ArrayList<String>();
			
			int lineId = 0;
			
			while((message = bufferedReader.readLine()) != null) {
				lineId++;
				
				// Every line except the one at position id is kept. An id below 1 or above the
				// line count keeps all lines and returns false.
				if(lineId != id) {
					content.add(message);
				} else {
					result = true;
				}
			}
			
			bufferedReader.close();
			
			// Opening FileWriter without append truncates the file; the kept lines are then
			// appended back in their original order.
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(FILE));
			
			bufferedWriter.write("");
			bufferedWriter.flush();
			bufferedWriter.close();
			
			PrintWriter printWriter = new PrintWriter(new FileWriter(FILE, true), true);
			
			for(String msg : content) {
				printWriter.println(msg);
				printWriter.flush();
			}
			
			printWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * This method deletes all reports
	 */
	public void clearAll() {
		try {
			// Opening the writer without append truncates the file, which removes every report.
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(FILE));
			
			bufferedWriter.write("");
			bufferedWriter.flush();
			bufferedWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
