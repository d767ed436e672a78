/*
 * Runs the compiled plug-in inside the console server with scripted input and checks the console
 * text and the saved config. run sends System.out into a buffer for one server run and restores it
 * afterwards, and each test gets a fresh temporary plugins folder.
 */
package telnonix.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.java.ConsoleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class PluginTest {
	/**
	 * The server places the plug-in's data folder, named after plugin.yml's name, inside this
	 * directory.
	 */
	@TempDir
	File plugins;

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			new ConsoleServer().run(new File("target/classes"), plugins,
					new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored in finally so that a failed run cannot capture output from later tests.
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		Path config = plugins.toPath().resolve("telnoNix/config.yml");
		Files.createDirectories(config.getParent());
		// This value stands for an earlier edit: saving keeps vip.aqua and appends the missing
		// defaults after it, as the expected map shows.
		Files.writeString(config, "AQUA: vip.aqua\n");
		assertTrue(run().startsWith("[telnoNix] loaded. This is version: (1.0)\n"));
		assertEquals("{AQUA=vip.aqua, BLUE=ctl.blue, DARK_RED=ctl.darkred, YELLOW=ctl.yellow, GREEN=ctl.green,"
				+ " DARK_PURPLE=ctl.darkpurple, BLACK=ctl.black, GRAY=ctl.gray, DARK_GRAY=ctl.darkgray, RED=ctl.red,"
				+ " ----------=----------, ITALIC=ctl.italic, UNDERLINE=ctl.underline, STRIKETHROUGH=ctl.strikethrough}",
				new Yaml().load(Files.readString(config)).toString());
	}

	@Test
	void joinTakesTheFirstMatchingNode() throws Exception {
		String out = run("join Star '*' ctl.italic", "join Anna ctl.italic ctl.red", "join Ben ctl.blue ctl.red",
				"join Cleo");
		// §4, §o and §9 are DARK_RED, ITALIC and BLUE in ChatColor; Anna and Ben each hold two
		// nodes but get only one colour.
		assertTrue(out.contains("Star joined, tab list name: §4Star\nAnna joined, tab list name: §oAnna\n"
				+ "Ben joined, tab list name: §9Ben\nCleo joined, tab list name: Cleo\n"), out);
	}

	@Test
	void commandShowsTheMenuToHoldersAndOperatorsOnly() throws Exception {
		String out = run("join Cmd ctl.command", "join Dan op", "join Cleo", "console /telnonix", "Cmd /telnonix",
				"Dan /telnonix", "Cleo /telnonix", "Dan /telnonix x");
		String menu = "] ------- [§4telnoNix - Menue§f] -------\n";
		assertTrue(out.contains("[Cmd" + menu) && out.contains("[Dan" + menu)
				&& out.contains("[console" + menu), out);
		// Splitting on "[Cmd] " gives one more piece than there are messages sent to Cmd.
		assertEquals(17, out.split("\\[Cmd\\] ").length - 1, out);
		// Each trailing /telnonix line is the usage text that the server prints when onCommand
		// returns false.
		assertTrue(out.endsWith("[Dan] §mSTRIKETHROUGH§a 'ctl.strikethrough'\n[Cleo] §cYou don´t have permissions to use"
				+ " this command!\n[Cleo] /telnonix\n[Dan] /telnonix\n[telnoNix] disabled.\n"), out);
	}

	@Test
	void disablePrintsTheDisabledLine() throws Exception {
		assertTrue(run("stop").endsWith("[telnoNix] disabled.\n"));
	}
}
