/* Stand-in of a Bukkit server (no registry serves one): it enables a plugin and plays its players from console lines. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Files lie under the working folder, as plugins/NAME/ for a plugin named NAME. What a player is
 * sent is printed as "[NAME] text", what all are sent as "[all] text". The console lines are
 * listed in the README.
 */
public class StandInServer {

	static StandInServer server;
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, World> worlds = new HashMap<>();
	final PluginManager plugins = new PluginManager();
	/**
	 * Names are remembered only for this run, so hasPlayedBefore is false for everyone after a
	 * restart, whereas Bukkit reads it from the saved player data.
	 */
	private final Set<String> joinedBefore = new HashSet<>();
	private final PrintStream out;
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		server = this;
	}

	/**
	 * Enables the plugin jar that args[0] names, then plays the lines of standard input.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.play(line);
		}
	}

	public static void print(String line) {
		server.out.println(line);
	}

	/**
	 * Creates the main class that the loader's plugin.yml names and enables it.
	 */
	public void enable(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		print("Enabled " + description.get("name"));
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	/**
	 * Where players join, and respawn unless a plugin says otherwise.
	 */
	private Location start() {
		return new Location(world("world"), 0, 64, 0, 0, 0);
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}

	/**
	 * Plays one console line. A line that fails is printed, and the next one goes on.
	 */
	public void play(String line) {
		String[] words = line.trim().split(" +", 3);
		String rest = words.length > 2 ? words[2] : "";
		String[] args = rest.isEmpty() ? new String[0] : rest.split(" +");
		if (words.length < 2) {
			return;
		}
		Player p = players.get(words[1].toLowerCase());
		try {
			if (words[1].startsWith("/")) {
				String label = words[1].substring(1);
				// No permission is checked and the result of onCommand is dropped, whereas Bukkit
				// sends the command's usage when it returns false; a label that plugin.yml does
				// not declare gives null here and the line fails, and a sender name that has not
				// joined is passed as null.
				plugin.getCommand(label).execute(players.get(words[0].toLowerCase()), label, args);
				return;
			}
			switch (words[0]) {
			case "join" -> {
				String name = words[1];
				int ping = args.length > 0 && args[args.length - 1].matches("\\d+") ? Integer.parseInt(args[args.length - 1]) : 0;
				p = new Player(name, Arrays.asList(args).contains("op"), ping, !joinedBefore.add(name.toLowerCase()), start());
				players.put(name.toLowerCase(), p);
				PlayerJoinEvent join = new PlayerJoinEvent(p, name + " joined the game");
				plugins.callEvent(join);
				all(join.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent quit = new PlayerQuitEvent(p, p.getName() + " left the game");
				plugins.callEvent(quit);
				players.remove(words[1].toLowerCase());
				all(quit.getQuitMessage());
			}
			case "hurt" -> {
				p.setHealth(number(args[0]));
				p.setFoodLevel(Integer.parseInt(args[1]));
			}
			case "move" -> p.teleport(new Location(world(args[0]), number(args[1]), number(args[2]), number(args[3]), 0, 0));
			case "kill" -> {
				p.killer = args.length > 0 ? players.get(args[0].toLowerCase()) : null;
				PlayerDeathEvent death = new PlayerDeathEvent(p, p.getName() + " died");
				plugins.callEvent(death);
				all(death.getDeathMessage());
				// Respawn follows the death at once here, whereas Bukkit waits until the client
				// asks to respawn.
				PlayerRespawnEvent respawn = new PlayerRespawnEvent(p, start());
				plugins.callEvent(respawn);
				p.teleport(respawn.getRespawnLocation());
				p.setHealth(20);
				p.setFoodLevel(20);
			}
			case "sign" -> {
				String[] lines = Arrays.copyOf((rest + "|||").split("\\|", -1), 4);
				plugins.callEvent(new SignChangeEvent(lines));
				Location at = p.getLocation();
				at.getWorld().getBlockAt((int) Math.floor(at.getX()), (int) Math.floor(at.getY()), (int) Math.floor(at.getZ())).state = new Sign(lines);
			}
			case "click" -> plugins.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK,
					p.getWorld().getBlockAt(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]))));
			case "put" -> {
				ItemStack item = new ItemStack(Material.valueOf(args[0]));
				item.setAmount(args.length > 1 ? Integer.parseInt(args[1]) : 1);
				p.open.addItem(item);
			}
			case "close" -> {
				plugins.callEvent(new InventoryCloseEvent(p.open));
				print("[close] " + p.getName() + " " + p.open);
				p.open = null;
			}
			case "look" -> print("[look] " + p);
			default -> print("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			print("Failed: " + line);
			e.printStackTrace(out);
		}
	}

	private void all(String message) {
		if (message != null) {
			print("[all] " + message);
		}
	}
}
