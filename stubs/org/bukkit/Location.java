// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public void setWorld(World world) { this.world = world; }
	public int getBlockY() { return (int) Math.floor(y); }
	/**
	 * Bukkit prints Location{world=...,x=...,pitch=...,yaw=...} instead.
	 */
	public String toString() { return world.name + " " + x + "," + y + "," + z; }
}
