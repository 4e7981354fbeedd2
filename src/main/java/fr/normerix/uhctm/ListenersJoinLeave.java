/*
 * Resets every joining player to a fixed starting state. The player gets an empty inventory and
 * armor, the join sword and kit item from Main, no potion effects, survival mode and health set to
 * 20. They are then teleported to spawn at 0, 102, 0.
 */
package fr.normerix.uhctm;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class ListenersJoinLeave implements Listener {

	private Main main;

	public ListenersJoinLeave(Main main) {
		this.main = main;
	}
	
	// Resets the joining player's inventory, effects and health, then teleports them to spawn
		@EventHandler
		public void onPlayerJoin(PlayerJoinEvent event) {
			final Player p = event.getPlayer();
				
			
			
			p.getInventory().clear();
	          // An array of nulls with the current armor length empties every armor slot.
	          p.getInventory().setArmorContents(new ItemStack[p.getInventory().getArmorContents().length]);
	          p.getInventory().addItem(main.swordjoin);
	          p.getInventory().addItem(main.kititem);
	          
	          for (PotionEffect effect : event.getPlayer().getActivePotionEffects()) {
	        	    event.getPlayer().removePotionEffect(effect.getType());
	        	}
	          p.updateInventory();
	          
	          p.setGameMode(GameMode.SURVIVAL);
	       			final Location spawn = new Location(p.getWorld(),0, 102, 0);
	       			// First-time players are sent to the world named "world"; returning players
	       			// keep their current world.
	       			if (!p.hasPlayedBefore()) spawn.setWorld(Bukkit.getWorld("world"));
	          event.getPlayer().setHealth(20);
	          
	       			p.teleport(spawn);	
	       			BukkitRunnable task = new BukkitRunnable() {
					
					@Override
					public void run() {
		       			// Applies the same spawn again 20 ticks, about one second, after the join.
		       			p.teleport(spawn);	
					}
	       			};
	       			task.runTaskLater(main, 20);
				
	          
}
}
