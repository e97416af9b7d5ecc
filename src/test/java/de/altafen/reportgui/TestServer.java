package de.altafen.reportgui;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;

/**
 * Runs the plug-in as the stand-in server loads it from its plugin.yml, with the lines of a console.
 */
public class TestServer {
	
	public static final File FOLDER = new File("plugins/Report");
	
	/**
	 * Deletes the files of the plug-in.
	 */
	public static void reset() {
		// listFiles gives null when the folder does not exist yet. Only plain files are removed; a
		// subfolder that is not empty stays.
		File[] files = FOLDER.listFiles();
		for(File file : files == null ? new File[0] : files) {
			file.delete();
		}
	}
	
	/**
	 * @param lines The console lines, such as "join NAME" or "NAME /report list".
	 * @return What the console printed from enabling to disabling.
	 */
	public static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Players print their messages to System.out, so this buffer catches everything the run
		// writes.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server();
			server.load(TestServer.class.getClassLoader());
			server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored even when the run throws, so later tests still print to the console.
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}
	
	public static String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(FOLDER, name).toPath()), StandardCharsets.UTF_8);
	}
	
	public static void write(String name, String text) throws IOException {
		FOLDER.mkdirs();
		Files.write(new File(FOLDER, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
