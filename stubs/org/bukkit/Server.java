// Stand-in for a Minecraft server: loads plugin.yml, enables its main class and runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World("world");
	public final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;

	public Server(File root) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(root, "plugins/" + description.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty()) server.run(line);
			} catch (Exception e) {
				System.out.println("Impossible : " + line + " (" + (e instanceof InvocationTargetException ? e.getCause() : e) + ")");
			}
		}
	}

	public void run(String line) throws Exception {
		String[] a = line.trim().split(" +");
		switch (a[0]) {
		case "join":
			Player joining = new Player(a[1], new Location(world, 0, 64, 0), players.containsKey(a[1]), Arrays.asList(a).subList(2, a.length));
			players.put(a[1], joining);
			call(new PlayerJoinEvent(joining));
			break;
		case "chat":
			player(a[1]).chat(line.trim().split(" +", 3)[2]);
			break;
		case "click":
			InventoryClickEvent click = call(new InventoryClickEvent(player(a[1]), player(a[1]).getOpenInventory(), Integer.parseInt(a[2])));
			// An uncancelled click just empties the slot, whereas in Bukkit the item goes to the
			// cursor.
			if (!click.isCancelled()) click.getInventory().setItem(click.getSlot(), null);
			break;
		case "place":
			BlockPlaceEvent place = new BlockPlaceEvent(block(a, 2), player(a[1]));
			Material before = place.getBlock().getType();
			place.getBlock().setType(Material.valueOf(a[5]));
			if (call(place).isCancelled()) place.getBlock().setType(before);
			break;
		case "break":
			BlockBreakEvent breaking = call(new BlockBreakEvent(block(a, 2), player(a[1])));
			if (!breaking.isCancelled()) breaking.getBlock().setType(Material.AIR);
			break;
		case "tick":
			for (long end = tick + Long.parseLong(a[1]); tick < end;) {
				tick++;
				for (Runnable task : new ArrayList<>(tasks.keySet()))
					if (tasks.get(task) <= tick) {
						tasks.remove(task);
						task.run();
					}
			}
			break;
		case "show":
			System.out.println(player(a[1]));
			break;
		case "block":
			System.out.println(block(a, 1).getType());
			break;
		default:
			throw new IllegalArgumentException("action inconnue");
		}
	}

	private Player player(String name) { return Objects.requireNonNull(players.get(name), "joueur inconnu " + name); }

	private Block block(String[] a, int i) {
		return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	/**
	 * Handlers run in registration order with no EventPriority sorting, unlike Bukkit.
	 */
	public <E extends Event> E call(E event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event;
	}

	public void chat(Player player, String text) {
		if (!text.startsWith("/")) {
			System.out.println("<" + player.getName() + "> " + text);
			return;
		}
		String[] words = text.substring(1).split(" +");
		Command command = getPluginCommand(words[0]);
		if (command == null) player.sendMessage("Commande inconnue.");
		else command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Command getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored, unlike Bukkit, which registers the listener under that
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void schedule(Runnable task, long delay) { tasks.put(task, tick + delay); }
}
