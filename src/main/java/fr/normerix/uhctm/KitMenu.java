/*
 * Builds a one-row kit menu and turns clicks on its items back into /kit commands. contents first
 * fills all nine slots with a filler pane and then places seven kit icons over it. onClick
 * identifies a kit only by the clicked item's material and makes the player chat the matching
 * command. Commands then performs the permission checks and the kit collection changes.
 */
package fr.normerix.uhctm;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitMenu implements CustomInventory {

	@Override
	public String name() {
		return "§6Kits";
	}

	@Override
	public void contents(Player player, Inventory inv) {
		
		 // Filler pane with damage value 7; its name is a single space, and the enchantment gives
		 // it a glint.
		 ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
	        
	        ItemMeta glassM = glass.getItemMeta();
	        glassM.setDisplayName(" ");
	        glassM.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
	        glass.setItemMeta(glassM);
	        
	        // Counts down from 8 to 0 so every slot gets the filler. The icons below then
	        // overwrite seven slots, leaving slots 2 and 7 as panes.
	        for(int nb = 8; nb != -1; nb--) {
	        	inv.setItem(nb, glass);
	        }
	        
	        // Each kit icon needs its own material, because onClick maps material, not name or
	        // slot, to a kit.
	        ItemStack KitNoKb = new ItemStack(Material.DIAMOND_SWORD);
	        ItemMeta KitNoKbM = KitNoKb.getItemMeta();
	        KitNoKbM.setDisplayName("NoKb");
	        KitNoKbM.setLore(Arrays.asList("Tu ne prend aucun kb", "et ton adversaire aussi"));
	        KitNoKb.setItemMeta(KitNoKbM);

	        ItemStack KitJump = new ItemStack(Material.SPLASH_POTION);
	        ItemMeta KitJumpM = KitJump.getItemMeta();
	        KitJumpM.setDisplayName("Jump Boost");
	        KitJumpM.setLore(Arrays.asList("Effect de jumpboost"));
	        KitJump.setItemMeta(KitJumpM);

	        ItemStack KitSpeed = new ItemStack(Material.POTION);
	        ItemMeta KitSpeedM = KitSpeed.getItemMeta();
	        KitSpeedM.setDisplayName("Speed");
	        KitSpeedM.setLore(Arrays.asList("Effect de speed"));
	        KitSpeed.setItemMeta(KitSpeedM);

	        ItemStack KitSpeed2 = new ItemStack(Material.LINGERING_POTION);
	        ItemMeta KitSpeed2M = KitSpeed2.getItemMeta();
	        KitSpeed2M.setDisplayName("Speed 2");
	        KitSpeed2M.setLore(Arrays.asList("Effect de speed 2"));
	        KitSpeed2.setItemMeta(KitSpeed2M);
	        
	        ItemStack NoKit = new ItemStack(Material.BARRIER);
	        ItemMeta NoKitm = NoKit.getItemMeta();
	        NoKitm.setDisplayName("No Kit");
	        NoKitm.setLore(Arrays.asList("Ne prendre aucun kit"));
	        NoKit.setItemMeta(NoKitm);
	        
	        ItemStack Invi = new ItemStack(Material.GLASS_BOTTLE);
	        ItemMeta Invim = Invi.getItemMeta();
	        Invim.setDisplayName("Invisible 50%");
	        Invim.setLore(Arrays.asList("Etre invisible",  "§cAttention,votre armure est visible"));
	        Invi.setItemMeta(Invim);
	        
	        ItemStack Fly = new ItemStack(Material.FEATHER);
	        ItemMeta Flym = Fly.getItemMeta();
	        Flym.setDisplayName("§6Fly");
	        Flym.setLore(Arrays.asList("Envole-toi pendant 5 secondes"));
	        Fly.setItemMeta(Flym);
	        
	        // Layout: 0 Jump, 1 Speed, 3 NoKb, 4 Invisible, 5 Speed 2, 6 Fly, 8 No Kit.
	        inv.setItem(0, KitJump);
	        inv.setItem(1, KitSpeed);
	        inv.setItem(3, KitNoKb);
	        inv.setItem(4, Invi); 
	        inv.setItem(5, KitSpeed2);
	        inv.setItem(6, Fly);
	        inv.setItem(8, NoKit);
	        
		
	}

	@Override
	public void onClick(Player player, Inventory inv, ItemStack current, int slot) {
		
		// player.chat runs the command as the player, so a kit the player lacks permission for
		// produces Commands' error messages instead of the kit. The filler pane matches no branch
		// and does nothing.
		if(current.getType() == Material.DIAMOND_SWORD) {
			player.chat("/kit NoKb");
		}else if(current.getType() == Material.BARRIER) {
			player.chat("/kit NoKit");
		}else if(current.getType() == Material.SPLASH_POTION) {
			player.chat("/kit Jump");
		}else if(current.getType() == Material.POTION) {
			player.chat("/kit Speed");
		}else if(current.getType() == Material.LINGERING_POTION) {
			player.chat("/kit Speed2");
		}else if(current.getType() == Material.GLASS_BOTTLE) {
			player.chat("/kit Invi");
		}else if(current.getType() == Material.FEATHER) {
			player.chat("/kit fly");
		}
		
	}

	@Override
	public int getSize() {
	
		// One row, matching the slots 0 to 8 that contents fills.
		return 9;
	}

}
