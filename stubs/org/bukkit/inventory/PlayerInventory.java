// Stand-in for Bukkit's PlayerInventory: 36 slots and the armour.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() { super(36, "Inventaire"); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	public void setArmorContents(ItemStack[] armor) { this.armor = armor.clone(); }
}
