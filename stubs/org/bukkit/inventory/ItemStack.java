// Stand-in for Bukkit's ItemStack: a material and its meta, handed out and taken back as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }
	/**
	 * Amount and damage are dropped here, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) { this(type); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
	public String toString() { return (type + " " + meta).trim(); }
}
