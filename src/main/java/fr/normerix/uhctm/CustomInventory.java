/*
 * Contract for a menu: its title, how its slots are filled, how clicks are handled, and its slot
 * count.
 */
package fr.normerix.uhctm;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface CustomInventory {

	public String name();
	
	public void contents(Player p, Inventory inv);
	
	public void onClick(Player p, Inventory inv, ItemStack current, int slot);
	
	public int getSize();
	
	
}
