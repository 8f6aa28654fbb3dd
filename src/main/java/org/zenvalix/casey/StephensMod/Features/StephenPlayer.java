/*
 * Wraps a Bukkit Player behind the IPlayer interface used by the feature listeners. Each method
 * forwards straight to the wrapped player or its PlayerInventory, so every value is read live at
 * call time. Inventory reads and writes both use the contents array, so slot indices line up
 * between getInventory and SetInventory.
 */
package org.zenvalix.casey.StephensMod.Features;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;

public class StephenPlayer implements IPlayer {

    /**
     * Set once in the constructor, so a wrapper stays tied to a single player.
     */
    private final Player bukkitPlayerObject;
    
    public StephenPlayer(Player player)
    {
        bukkitPlayerObject = player;
    }
    
    @Override
    public String getWorldName() 
    {
        // Read on each call, so it follows the player into a new world.
        return bukkitPlayerObject.getWorld().getName();
    }

    @Override
    public String getName() 
    {
        return bukkitPlayerObject.getName();
    }
    
    @Override
    public Player getPlayerObj() 
    {
        return bukkitPlayerObject;
    }

    @Override
    public ItemStack[] getInventory()
    {
        return bukkitPlayerObject.getInventory().getContents();
    }
    
    @Override
    public ItemStack[] getArmor() 
    {
        return bukkitPlayerObject.getInventory().getArmorContents();
    }
    
    @Override
    public ItemStack getItemHeld() 
    {
        return bukkitPlayerObject.getItemInHand();
    }
    
    @Override
    public void ClearInventory()
    {
        bukkitPlayerObject.getInventory().clear();
    }

    @Override
    public void SetInventory(ItemStack[] itemStacks) 
    {
        // Writes the array back by slot index, so a null entry leaves that slot empty.
        bukkitPlayerObject.getInventory().setContents(itemStacks);
    }
    
    @Override
    public void Message(String message) 
    {
        this.bukkitPlayerObject.sendMessage(message);
    }

}
