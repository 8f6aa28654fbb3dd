package org.zenvalix.casey.StephensMod.Features;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;

public class StephenPlayer implements IPlayer {

    private final Player bukkitPlayerObject;
    
    public StephenPlayer(Player player)
    {
        bukkitPlayerObject = player;
    }
    
    @Override
    public String getWorldName() 
    {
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
        PlayerInventory pi = bukkitPlayerObject.getInventory();
        return pi.getContents();
    }
    
    @Override
    public ItemStack[] getArmor() 
    {
        PlayerInventory pi = bukkitPlayerObject.getInventory();
        return pi.getArmorContents();
    }
    
    @Override
    public ItemStack getItemHeld() 
    {
        return bukkitPlayerObject.getItemInHand();
    }
    
    @Override
    public void ClearInventory()
    {
        PlayerInventory pi = bukkitPlayerObject.getInventory();
        pi.clear();
    }

    @Override
    public void SetInventory(ItemStack[] itemStacks) 
    {
        PlayerInventory pi = bukkitPlayerObject.getInventory();
        pi.setContents(itemStacks);
    }
    
    @Override
    public void Message(String message) 
    {
        this.bukkitPlayerObject.sendMessage(message);
    }

}
