// Stand-in for a Bukkit server: loads plug-ins by their plugin.yml and runs a console of players on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	/** Runs the console in the server folder: loads plugins/*.jar, then reads standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads the plug-in that the loader's plugin.yml names and calls its onLoad. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) {
				commands.put(name.toString(), new PluginCommand(name.toString()));
			}
		}
		JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(this);
		plugin.onLoad();
		plugins.add(plugin);
	}

	/** Enables the plug-ins, hands each line to the players until stop or the end, then disables them. */
	public void run(BufferedReader in) throws Exception {
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			handle(line.trim().split("\\s+"));
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private void handle(String[] words) throws Exception {
		if (words.length == 2 && words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
			return;
		}
		Player player = players.get(words.length > 1 && (words[0].equals("op") || words[0].equals("give")) ? words[1] : words[0]);
		if (player == null || words.length < 2) {
			System.out.println("No such player or input: " + String.join(" ", words));
		} else if (words[0].equals("op")) {
			player.setOp(true);
		} else if (words[0].equals("give") && words.length == 3) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), 1));
		} else if (words[1].startsWith("/") && commands.containsKey(words[1].substring(1))) {
			String label = words[1].substring(1);
			String[] args = new String[words.length - 2];
			System.arraycopy(words, 2, args, 0, args.length);
			commands.get(label).execute(player, label, args);
		} else if (words.length == 3 && words[1].equals("click")) {
			InventoryView view = player.getOpenInventory();
			if (view == null) {
				System.out.println(player.getName() + " has no inventory open.");
				return;
			}
			int slot = Integer.parseInt(words[2]);
			Inventory clicked = view.getTopInventory();
			if (slot < 0) {
				clicked = null;
			} else if (slot >= clicked.getSize()) {
				slot -= clicked.getSize();
				clicked = player.getInventory();
			}
			// Clicks move no items here, so cancelling the event changes nothing; in Bukkit a
			// click moves items unless the event is cancelled.
			pluginManager.callEvent(new InventoryClickEvent(player, clicked, slot, clicked != null && slot < clicked.getSize() ? clicked.getItem(slot) : null));
		} else {
			System.out.println("Unknown command: " + String.join(" ", words));
		}
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * The holder is ignored and only the type's size is kept; in Bukkit the holder becomes the
	 * inventory's getHolder() and the type its getType().
	 */
	public Inventory createInventory(Object holder, InventoryType type, String title) {
		return new Inventory(title, type.getDefaultSize());
	}
}
