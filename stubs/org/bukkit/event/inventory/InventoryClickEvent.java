// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the inventory open on a player's screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		super(player, null);
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
	public int getSlot() { return slot; }
}
