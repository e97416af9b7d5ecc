package de.altafen.reportgui.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class is responsible for logging the reports in a .txt file.
 * 
 */
public class ReportLogger {
	
	private final File file;
	
	/**
	 * The constructor.
	 * @param file The file that the log is written to.
	 */
	public ReportLogger(File file) {
		this.file = file;
	}
	
	/**
	 * This method adds a string as a new line to the end of the log file.
	 * @param string The string to log.
	 */
	public void appendString(String string) {
		try {
			// Opens the file in append mode on every call, so earlier lines stay. A failed open,
			// such as a missing folder, is only printed.
			PrintWriter printWriter = new PrintWriter(new FileWriter(file, true), true);
			printWriter.println(string);
			printWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
