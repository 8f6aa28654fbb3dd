/*
 * Abstraction over one Bukkit player: name, world, inventory, armor and held item, plus clearing
 * or replacing the inventory and sending messages.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface IPlayer
{
	public String getWorldName();
	
	public String getName();
	
	public Player getPlayerObj();

	public ItemStack[] getInventory();

	public ItemStack[] getArmor();

	public ItemStack getItemHeld();
	
	public void ClearInventory();

	public void SetInventory(ItemStack[] inv);
	
	public void Message(String Message);
}
