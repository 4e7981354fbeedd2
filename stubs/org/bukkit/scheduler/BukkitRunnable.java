// Stand-in for Bukkit's BukkitRunnable: a task that the server runs after a delay in ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Scheduling twice is allowed here; Bukkit throws IllegalStateException.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		Bukkit.getServer().schedule(this, delay);
	}
}
