/*
 * Handles three player commands: kit selection, clearing of player-placed blocks, and an info
 * banner. A kit choice is stored as membership in one of six player collections shared through
 * Main: nokbkit, speed2, jumpboost, speed, invi and fly. Each selection first removes the player
 * from all six, so at most one of them holds the player. /clearblock empties Main.blocplayer, the
 * same list that ListenersBlock fills and later drains.
 */
package fr.normerix.uhctm;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	/**
	 * Shared plugin object that supplies the kit collections, the block list, the config and the
	 * prefix messages.
	 */
	private Main main;
	
	public Commands(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// Every branch needs a Player, so any other sender gets no message and falls through to the
	// return.
	if(sender instanceof Player) {
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("kit")) {
			
			if(args.length == 0) {
				// With no argument the kit menu opens; KitMenu's buttons then reissue this command
				// with the kit name as its single argument.
				main.open(p, KitMenu.class);
			} else if(args.length == 1) {
				// Kit names compare case-insensitively, so the menu's "/kit NoKb" and "/kit
				// Speed2" match these branches. An unknown name matches no branch and sends
				// nothing.
				if(args[0].equalsIgnoreCase("nokb")) {
					// NoKb, Invi, Speed2 and Fly each need a kit.* permission; Jump, Speed and
					// nokit are open to every player.
					if(p.getPlayer().hasPermission("kit.nokb")) { 
						// Clearing all six collections before adding keeps the kits mutually
						// exclusive. The target collection is also cleared first, so picking the
						// same kit again still leaves a single entry.
						main.nokbkit.remove(p.getPlayer());
						main.speed2.remove(p.getPlayer());
						 main.jumpboost.remove(p.getPlayer());
						 main.speed.remove(p.getPlayer());
						 main.invi.remove(p.getPlayer());
						 main.fly.remove(p.getPlayer());
						main.nokbkit.add(p.getPlayer());
						p.sendMessage(main.msgvalid);
						 // The get-kit template gets colour codes by turning each & into §, and
						 // its literal placeholder kitname is replaced with the display name. For
						 // example, "&aKit kitname" becomes "§aKit NoKb".
						 p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "NoKb"));
						 p.sendMessage(main.msgvalid);
						} else {
							p.sendMessage(main.msgerreur);
							 p.sendMessage(main.getConfig().getString("messages.kit.no-perms-kit").replace("&", "§"));
							p.sendMessage(main.msgerreur);
						}
					} else if(args[0].equalsIgnoreCase("Invi")) {
							if(p.getPlayer().hasPermission("kit.invi")) { 
								main.nokbkit.remove(p.getPlayer());
								 main.speed2.remove(p.getPlayer());
								 main.invi.remove(p.getPlayer());
								 main.jumpboost.remove(p.getPlayer());
								 main.speed.remove(p.getPlayer());
								 main.fly.remove(p.getPlayer());
								main.invi.add(p.getPlayer());
								p.sendMessage(main.msgvalid);
								 p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "Invisible"));
								p.sendMessage(main.msgvalid);
								} else {
									p.sendMessage(main.msgerreur);
									p.sendMessage(main.getConfig().getString("messages.kit.no-perms-kit").replace("&", "§"));
									p.sendMessage(main.msgerreur);
								}
							} else if(args[0].equalsIgnoreCase("Jump")) {
								 main.nokbkit.remove(p.getPlayer());
								 main.speed2.remove(p.getPlayer());
								 main.invi.remove(p.getPlayer());
								 main.speed.remove(p.getPlayer());
								 main.jumpboost.remove(p.getPlayer());
								 main.fly.remove(p.getPlayer());
								 main.jumpboost.add(p.getPlayer());
								 p.sendMessage(main.msgvalid);
								 p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "Jump"));
								 p.sendMessage(main.msgvalid);

							} else if(args[0].equalsIgnoreCase("Speed")) {
								main.nokbkit.remove(p.getPlayer());
								 main.speed2.remove(p.getPlayer());
								main.invi.remove(p.getPlayer());
								main.jumpboost.remove(p.getPlayer());
								main.speed.remove(p.getPlayer());
								main.fly.remove(p.getPlayer());
								main.speed.add(p.getPlayer());
								p.sendMessage(main.msgvalid);
								p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "Speed"));
								p.sendMessage(main.msgvalid);
								
				}else if(args[0].equalsIgnoreCase("speed2")) {
					if(p.getPlayer().hasPermission("kit.speed2")) { 
        			 main.nokbkit.remove(p.getPlayer());
        			 main.invi.remove(p.getPlayer());
        			 main.jumpboost.remove(p.getPlayer());
        			 main.speed.remove(p.getPlayer());
        			 main.speed2.remove(p.getPlayer());
        			 main.fly.remove(p.getPlayer());
        			 main.speed2.add(p.getPlayer());
        			 p.sendMessage(main.msgvalid);
					 p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "Speed2"));
					 p.sendMessage(main.msgvalid);
					} else {
						p.sendMessage(main.msgerreur);
						p.sendMessage(main.getConfig().getString("messages.kit.no-perms-kit").replace("&", "§"));
						p.sendMessage(main.msgerreur);
						}
				} else if(args[0].equalsIgnoreCase("fly")) {
					if(p.getPlayer().hasPermission("kit.fly")) { 
        			 main.nokbkit.remove(p.getPlayer());
        			 main.invi.remove(p.getPlayer());
        			 main.jumpboost.remove(p.getPlayer());
        			 main.speed.remove(p.getPlayer());
        			 main.speed2.remove(p.getPlayer());
        			 main.fly.remove(p.getPlayer());
        			 main.fly.add(p.getPlayer());
        			 p.sendMessage(main.msgvalid);
					 p.sendMessage(main.getConfig().getString("messages.kit.get-kit").replace("&", "§").replace("kitname", "Fly"));
					 p.sendMessage(main.msgvalid);
					} else {
						p.sendMessage(main.msgerreur);
						p.sendMessage(main.getConfig().getString("messages.kit.no-perms-kit").replace("&", "§"));
						p.sendMessage(main.msgerreur);
						}
				}else if(args[0].equalsIgnoreCase("nokit")) {  		
							 main.nokbkit.remove(p.getPlayer());
							 main.speed2.remove(p.getPlayer());
							 main.invi.remove(p.getPlayer());
							 main.jumpboost.remove(p.getPlayer());
							 main.speed.remove(p.getPlayer());
							 main.fly.remove(p.getPlayer());
							 p.sendMessage(main.msgvalid);
							 p.sendMessage(main.getConfig().getString("messages.kit.kit-clear").replace("&", "§"));
							 p.sendMessage(main.msgvalid);
				
				}
			
			}else {
				// Two or more arguments only print the usage line.
				p.sendMessage("/kit <kit>");
			}
		
		}
		
		// Command names are checked in separate ifs rather than else-ifs, but a call carries one
		// command name, so only one block runs.
		if(cmd.getName().equalsIgnoreCase("clearblock")) {
			if(p.hasPermission("UhcTraining.ClearBlock")) {
				p.sendMessage("Clear des blocks en cours ...");
				int nbblock = 0;
				// Sets every tracked block to air, logs its location to the console and counts it.
				// For example, three tracked blocks produce a report of "3 blocs".
				for(Block block : main.blocplayer) {
					block.setType(Material.AIR);
					System.out.println("Bloc -> "+block.getLocation().toString()+"cassé !");
					nbblock = nbblock + 1;
					
				}
				// Emptying the list also makes pending ListenersBlock removal tasks do nothing,
				// since they act only on blocks still in it.
				main.blocplayer.clear();
				p.sendMessage(nbblock + " §6 blocs ont été suprimer !");
			}else {
				p.sendMessage("Tu n'as pas les perms !");
				}
			}
		
		// Sends a title and a three-line banner, and reads no state.
		if(cmd.getName().equalsIgnoreCase("UhcTM")) {
			String title = "§6§lUhc§eTM";
			String subtitle = "§aby §a§l_Devname#0001";


			p.sendTitle(title, subtitle);
			p.sendMessage("§b§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
			p.sendMessage("       §6§lRush§eTM §5-=- §&By §6§l_Devname#0001");
			p.sendMessage("§b§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		}
		
	}
	return false;
	}	
	
}
