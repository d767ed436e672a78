// Stand-in for the Bukkit server API: the server that a plug-in is given.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
