// Stand-in for Bukkit's Player: an online player; what they receive is printed as [NAME] message.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final boolean playedBefore;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private Location location;
	private GameMode gameMode;
	private double health;
	private Inventory view;

	public Player(String name, Location location, boolean playedBefore, List<String> permissions) {
		this.name = name;
		this.location = location;
		this.playedBefore = playedBefore;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	public Player getPlayer() { return this; }
	/**
	 * Only the join list counts; Bukkit also applies permission defaults, such as those given to
	 * ops.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void sendTitle(String title, String subtitle) { sendMessage("titre " + title + " / " + subtitle); }
	public void chat(String text) { Bukkit.getServer().chat(this, text); }
	public PlayerInventory getInventory() { return inventory; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
	public void removePotionEffect(PotionEffectType type) { effects.removeIf(effect -> effect.getType() == type); }
	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public World getWorld() { return location.getWorld(); }
	public boolean hasPlayedBefore() { return playedBefore; }
	/**
	 * No check here; Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public void teleport(Location location) { this.location = location; }
	public void openInventory(Inventory inventory) { view = inventory; }
	public Inventory getOpenInventory() { return view == null ? inventory : view; }

	public String toString() {
		return name + " at " + location + ", " + gameMode + ", health " + health + ", effects " + effects
				+ "\n  " + inventory + (view == null ? "" : "\n  open " + view);
	}
}
