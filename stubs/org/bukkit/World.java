// Stand-in for Bukkit's World: a named world whose blocks are made as they are asked for.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
	final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}
}
