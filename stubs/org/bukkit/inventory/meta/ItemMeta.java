// Stand-in for Bukkit's ItemMeta: an item's name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String name = "";
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<>();

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }

	/**
	 * The flag is ignored; Bukkit, without it, rejects out-of-range levels.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.lore = lore;
		copy.enchants.putAll(enchants);
		return copy;
	}

	public String toString() { return name + (lore == null ? "" : " " + lore) + (enchants.isEmpty() ? "" : " " + enchants); }
}
