// Stand-in for the Bukkit server API: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	boolean hasPermission(String name);

	boolean isOp();

	void sendMessage(String message);
}
