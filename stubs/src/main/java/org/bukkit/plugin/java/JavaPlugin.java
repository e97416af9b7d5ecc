// Stand-in for the Bukkit API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	/** Called by the server that loads this plug-in, before onLoad. */
	public final void init(Server server) {
		this.server = server;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public Server getServer() {
		return server;
	}

	/** @return the command that plugin.yml declares under this name, or null */
	public PluginCommand getCommand(String name) {
		// Exact name here; Bukkit lowercases it first.
		return server.getPluginCommand(name);
	}
}
