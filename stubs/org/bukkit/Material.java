// Stand-in for Bukkit's Material: the materials that UhcTM names.
package org.bukkit;

public enum Material {
	AIR, STONE, CROPS, STATIONARY_WATER, STAINED_GLASS_PANE, DIAMOND_SWORD, SPLASH_POTION, POTION, LINGERING_POTION, BARRIER, GLASS_BOTTLE, FEATHER, CHEST
}
