/*
 * Sets up the plugin. On enable it copies the default config, names the chest item "§6Kits" and
 * registers one KitMenu under its class. It routes the kit, clearblock and UhcTM commands to a
 * single Commands object, and registers the block and join-leave listeners and itself. Those
 * objects are each built with this plugin, so they can reach its public per-kit player lists and
 * placed-block list. open fills a fresh inventory from a registered menu, and onMenuClick hands
 * clicks in it back to that menu.
 */
package fr.normerix.uhctm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public List<Player> nokbkit = new ArrayList<>();
	public List<Player> speed2 = new ArrayList<>();
	public List<Player> jumpboost = new ArrayList<>();
	public List<Player> speed = new ArrayList<>();
	public List<Player> invi = new ArrayList<>();
	public List<Player> fly = new ArrayList<>();
	public List<Block> blocplayer = new ArrayList<>();
	public String msgvalid = "§a§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-";
	public String msgerreur = "§c§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-";
	public ItemStack swordjoin = new ItemStack(Material.DIAMOND_SWORD);
	public ItemStack kititem = new ItemStack(Material.CHEST);
	/**
	 * Keyed by menu class so open can look a menu up by type; a class never put here gives null,
	 * and open then fails on custom.getSize().
	 */
	private Map<Class<? extends CustomInventory>, CustomInventory> menus = new HashMap<>();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Bukkit's getItemMeta hands back a copy, so the renamed meta only takes effect once it is
		// set back on the item.
		ItemMeta kititemM = kititem.getItemMeta();
		kititemM.setDisplayName("§6Kits");
		kititem.setItemMeta(kititemM);
		menus.put(KitMenu.class, new KitMenu());

		Commands commands = new Commands(this);
		getCommand("kit").setExecutor(commands);
		getCommand("clearblock").setExecutor(commands);
		getCommand("UhcTM").setExecutor(commands);
		getServer().getPluginManager().registerEvents(new ListenersBlock(this), this);
		getServer().getPluginManager().registerEvents(new ListenersJoinLeave(this), this);
		getServer().getPluginManager().registerEvents(this, this);
	}

	public void open(Player player, Class<? extends CustomInventory> menu) {
		CustomInventory custom = menus.get(menu);
		Inventory inv = Bukkit.createInventory(null, custom.getSize(), custom.name());
		custom.contents(player, inv);
		player.openInventory(inv);
	}

	// Cancels a click in an open menu and hands it to that menu
	@EventHandler
	public void onMenuClick(InventoryClickEvent event) {
		for (CustomInventory menu : menus.values()) {
			// A menu is found by its title alone, so any inventory with the same name gets the
			// same handling.
			if (menu.name().equals(event.getInventory().getName())) {
				event.setCancelled(true);
				// A click on an empty slot is still cancelled but is not passed on, so onClick
				// never receives a null item.
				if (event.getCurrentItem() != null) {
					menu.onClick((Player) event.getWhoClicked(), event.getInventory(), event.getCurrentItem(), event.getSlot());
				}
			}
		}
	}
}
