/*
 * Keeps a player's inventory across death when they hold the RetainInventory node for their world.
 * On death, the inventory contents are stored under the player's name and those stacks are removed
 * from the drops. On respawn, the node is checked again. If it is held and an entry exists, the
 * stored contents are put back and the entry is removed. The map is the only state shared between
 * the two handlers.
 */
package org.zenvalix.casey.StephensMod.Features;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.zenvalix.casey.StephensMod.Constants.Permissions;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;

public class RetainInventoryListeners implements Listener 
{
    /**
     * Keyed by player name, with at most one stored inventory per name. An entry that is never
     * restored stays until that player dies again with the node.
     */
    public Map<String,ItemStack[]> playerInventoryMap = new HashMap<String, ItemStack[]>();
    Logger log;
    PlayerProvider playerProvider;
    PermissionProvider permissionProvider;
     
    public RetainInventoryListeners(Logger logger, PlayerProvider playerProvider, PermissionProvider permissionProvider) 
    {
        this.log = logger;
        this.playerProvider = playerProvider;
        this.permissionProvider = permissionProvider;
    }
    
    @EventHandler
    public void playerDeath(PlayerDeathEvent event)
    {
        IPlayer deadPlayer = this.playerProvider.GetPlayer(event);
        String userName = deadPlayer.getName();
  
        // For a death in world "world" this is "stm.OnDeath.world.RetainInventory".
        String permNode = Permissions.RETAIN_INVENTORY.get(deadPlayer.getWorldName());
        
        if(this.permissionProvider.Has(userName, permNode))
        {
            // Add to keep map
            if (playerInventoryMap.containsKey(deadPlayer.getName())) {playerInventoryMap.remove(deadPlayer.getName());}
            
            // The same array is stored here and also walked next to strip the drops.
            playerInventoryMap.put(deadPlayer.getName(), deadPlayer.getInventory());
            // The kept items come back on respawn, so they must not drop as well
            for (ItemStack item : deadPlayer.getInventory()) { event.getDrops().remove(item); }
        }
    }
    
    @EventHandler public void playerRespawn(PlayerRespawnEvent event)
    {
        IPlayer player = this.playerProvider.GetPlayer(event);
        String userName = player.getName();
        
        // The node is checked for the world the player is in when respawning. Without it here, the
        // stored entry is neither restored nor removed.
        if (this.permissionProvider.Has(userName, Permissions.RETAIN_INVENTORY.get(player.getWorldName())))
        {
            // Restore retained items
            if(playerInventoryMap.containsKey(userName))
            {
                player.SetInventory(playerInventoryMap.get(userName));
                // Removed after restoring, so a later respawn without a new death restores
                // nothing.
                playerInventoryMap.remove(userName);
                player.Message("Your stuff has been restored to you!");
                log.info(userName + " item(s) were restored");
            }
        }
    }
}
