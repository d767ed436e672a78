/*
 * Plugin entry point that ties config defaults, logging, the join listener and one command
 * together. On enable it adds color-to-permission-node defaults to the plugin config, writes the
 * config file, logs load lines and registers JoinListener. On disable it logs one line. The
 * telnonix command shows permitted senders a menu of every color and style with the node that
 * grants it. Both the menu and the listener use literal node strings, so editing these config
 * entries changes neither.
 */
package telnonix.src;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[" + pdfFile.getName() + "]" + " disabled.");
	}

	public void onEnable() {

		FileConfiguration conf = this.getConfig();
		// addDefault only supplies fallback values; copyDefaults(true) makes them part of the
		// config, and saveConfig writes the file while keeping any value already loaded from disk
		// for the same key.
		conf.addDefault("AQUA", "ctl.aqua");
		conf.addDefault("BLUE", "ctl.blue");
		conf.addDefault("DARK_RED", "ctl.darkred");
		conf.addDefault("YELLOW", "ctl.yellow");
		conf.addDefault("GREEN", "ctl.green");
		conf.addDefault("DARK_PURPLE", "ctl.darkpurple");
		conf.addDefault("BLACK", "ctl.black");
		conf.addDefault("GRAY", "ctl.gray");
		conf.addDefault("DARK_GRAY", "ctl.darkgray");
		conf.addDefault("RED", "ctl.red");
		// A dashes key and value serve as a visual divider between the color entries and the style
		// entries in the written file.
		conf.addDefault("----------","----------");
		conf.addDefault("ITALIC", "ctl.italic");
		conf.addDefault("UNDERLINE", "ctl.underline");
		conf.addDefault("STRIKETHROUGH", "ctl.strikethrough");
		conf.options().copyDefaults(true);
		saveConfig();

		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[" + pdfFile.getName() + "]" + " loaded."
				+ " This is version: " + "(" + pdfFile.getVersion() + ")");
		System.out.println("[" + pdfFile.getName() + "]"
				+ " *** "
				+ "CHECK OUT FOR A NEW VERSION!" + " ***");

		// Registration comes last, so join events are handled only after the config has been
		// written.
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("telnonix")) {
			// Operators pass this check even without ctl.command.
			if (sender.hasPermission("ctl.command") || sender.isOp()) {
				// Only the bare command shows the menu; any argument falls through to the final
				// return false, which makes Bukkit print the command's usage text.
				if (args.length == 0) {
					sender.sendMessage("-------"+" " + "["
							+ ChatColor.DARK_RED + "telnoNix - Menue"
							+ ChatColor.WHITE + "]" + " " + "-------");
					
					sender.sendMessage(ChatColor.AQUA + "AQUA" + ChatColor.GREEN + " 'ctl.aqua'");
					sender.sendMessage(ChatColor.BLUE + "BLUE" + ChatColor.GREEN + " 'ctl.blue'");
					sender.sendMessage(ChatColor.DARK_RED + "DARK_RED" + ChatColor.GREEN + " 'ctl.darkred'");
					sender.sendMessage(ChatColor.YELLOW + "YELLOW" + ChatColor.GREEN + " 'ctl.yellow'");
					sender.sendMessage(ChatColor.GREEN + "GREEN" + ChatColor.GREEN + " 'ctl.green'");
					sender.sendMessage(ChatColor.DARK_PURPLE + "DARK_PURPLE" + ChatColor.GREEN + " 'ctl.darkpurple'");
					sender.sendMessage(ChatColor.BLACK + "BLACK" + ChatColor.GREEN + " 'ctl.black'");
					sender.sendMessage(ChatColor.GRAY + "GRAY" + ChatColor.GREEN + " 'ctl.gray'");
					sender.sendMessage(ChatColor.DARK_GRAY + "DARK_GRAY" + ChatColor.GREEN + " 'ctl.darkgray'");
					sender.sendMessage(ChatColor.RED + "RED" + ChatColor.GREEN + " 'ctl.red'");
					sender.sendMessage("");
					sender.sendMessage("-------");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.ITALIC  + "ITALIC" + ChatColor.GREEN + " 'ctl.italic'");
					sender.sendMessage(ChatColor.UNDERLINE + "UNDERLINE" + ChatColor.GREEN + " 'ctl.underline'");
					sender.sendMessage(ChatColor.STRIKETHROUGH + "STRIKETHROUGH" + ChatColor.GREEN + " 'ctl.strikethrough'");
					return true;
				}

			} else {
				// The method still returns false after this message, so Bukkit's usage text is
				// sent as well.
				sender.sendMessage(ChatColor.RED + "You don\u00b4t have permissions to use this command!");
			}

		}
		return false;

	}
}
