// Stand-in for the Bukkit server API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> description;

	/**
	 * Validates nothing here; Bukkit rejects a plugin.yml that lacks name, version or main.
	 */
	public PluginDescriptionFile(InputStream stream) {
		description = new Yaml().load(stream);
	}

	public String getName() {
		return String.valueOf(description.get("name"));
	}

	public String getVersion() {
		return String.valueOf(description.get("version"));
	}

	public String getMain() {
		return String.valueOf(description.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
	}
}
