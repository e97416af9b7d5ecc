// Stand-in for the Bukkit API: a plug-in of the server.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();
}
