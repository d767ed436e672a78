// Stand-in for a Bukkit server: a console server that loads one plug-in, lets players join and run its commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public class ConsoleServer implements Server, PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, CommandSender> senders = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		new ConsoleServer().run(new File(args[0]), new File("plugins"),
				new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument, unlike Bukkit, which ties each listener to its plugin and
	 * refuses a disabled plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void run(File pluginFile, File pluginsFolder, BufferedReader console) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		senders.put("console", new ConsoleSender("console", true, List.of()));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join") && words.length > 1) {
				boolean op = words.length > 2 && words[2].equals("op");
				Player player = new ConsolePlayer(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
				senders.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Calls every public @EventHandler method whose first parameter fits the
						// event, with no priorities or cancellation, unlike Bukkit.
						if (method.isAnnotationPresent(EventHandler.class)
								&& method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(words[1] + " joined, tab list name: " + player.getPlayerListName());
			} else if (words.length > 1 && words[1].startsWith("/") && senders.containsKey(words[0])) {
				CommandSender sender = senders.get(words[0]);
				String label = words[1].substring(1);
				Map<String, Object> command = description.getCommands().get(label);
				// No permission from plugin.yml is checked before onCommand here, unlike Bukkit.
				if (command == null) {
					sender.sendMessage("Unknown command.");
				} else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
				}
			}
		}
		plugin.onDisable();
	}

	private static class ConsoleSender implements CommandSender {
		private final String name;
		private final boolean op;
		private final List<String> nodes;

		ConsoleSender(String name, boolean op, List<String> nodes) {
			this.name = name;
			this.op = op;
			this.nodes = nodes;
		}

		public String getName() {
			return name;
		}

		/**
		 * An op gets no extra nodes here, unlike Bukkit, where an op holds any permission that is
		 * not registered with another default.
		 */
		public boolean hasPermission(String node) {
			return nodes.contains(node);
		}

		public boolean isOp() {
			return op;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
	}

	private static class ConsolePlayer extends ConsoleSender implements Player {
		private String playerListName;

		ConsolePlayer(String name, boolean op, List<String> nodes) {
			super(name, op, nodes);
			playerListName = name;
		}

		public String getPlayerListName() {
			return playerListName;
		}

		public void setPlayerListName(String name) {
			playerListName = name;
		}
	}
}
