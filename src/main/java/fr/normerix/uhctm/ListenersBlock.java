/*
 * Limits block breaking and placing for players without UhcTraining.build and makes the blocks
 * they place temporary. Placed blocks go into Main.blocplayer, which lets players break them again
 * and lets a delayed task turn them to air. Commands' clearblock empties the same list.
 */
package fr.normerix.uhctm;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ListenersBlock implements Listener{

	private Main main;


	public ListenersBlock(Main main) {
		this.main = main;
	}	

	
	@EventHandler
	public void onPlayerBreakBlock(BlockBreakEvent event) {
			// Breaking is cancelled only when the config disallows it, the player lacks build
			// permission, and the block is not a tracked player-placed block.
			if(!main.getConfig().getBoolean("events.block-break"))
				if(!event.getPlayer().hasPermission("UhcTraining.build"))
					if(!main.blocplayer.contains(event.getBlock())) {
						event.setCancelled(true);
						event.getPlayer().sendMessage(main.getConfig().getString("messages.block-break-map"));
					}
	         
	    }
	
	@EventHandler
	public void onPlayerPlaceBlock(BlockPlaceEvent event) {
		
		// Above events.max-hauteur, a non-builder's placement is refused outright and no block is
		// tracked.
		if(event.getBlock().getLocation().getBlockY() > main.getConfig().getInt("events.max-hauteur")) {
			if(!event.getPlayer().hasPermission("UhcTraining.build")) {
				event.setCancelled(true);
				event.getPlayer().sendMessage(main.getConfig().getString("messages.block-place"));
			}
		} else if(!event.getPlayer().hasPermission("UhcTraining.build")) {
			if(main.getConfig().getBoolean("events.block-place") ) {
			
				boolean nearCropOrWater = false;
        
        int radius = 1;
        
        Block middle = event.getBlock();
        
        // Refuse placement next to crops or still water
        for(int x = radius; x >= -radius; x--) {
            for(int y = radius; y >= -radius; y--) {
                for(int z = radius; z >= -radius; z--) {
                    if(middle.getRelative(x, y, z).getType() == Material.CROPS | middle.getRelative(x, y, z).getType() == Material.STATIONARY_WATER) {
                        nearCropOrWater = true;
                        event.setCancelled(true);
                      }
                    }
                }
            }
        
        // Track the placed block and remove it after 4800 ticks
        if(!main.blocplayer.contains(event.getBlock()) & nearCropOrWater == false) {
        	 main.blocplayer.add(event.getBlock());
        
       
    		// Runs 4800 ticks later, about four minutes at 20 ticks per second. If clearblock has
    		// already removed the block from the list, the world is left unchanged.
    		BukkitRunnable task = new BukkitRunnable() {
    			
    			@Override
    			public void run() {
    				if(main.blocplayer.contains(event.getBlock())) {
    			        main.blocplayer.remove(event.getBlock());
    					middle.setType(Material.AIR);
    					}
    			}
    		};
    				task.runTaskLater(main, 4800L);

        
    }
        }
	}
}
}
