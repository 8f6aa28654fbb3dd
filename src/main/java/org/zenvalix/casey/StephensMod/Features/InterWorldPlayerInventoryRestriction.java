/*
 * Confiscates items when a player who is not an op moves between worlds. The inventory is filtered
 * twice: first against the OUT nodes of the world left, then against the IN nodes of the world
 * entered. The result is written back to the player once. Holding a node takes items away rather
 * than allowing them. The wildcard node empties the whole inventory. Otherwise each item whose
 * material has a matching node is blanked in its slot, and the player is told what was taken.
 */
package org.zenvalix.casey.StephensMod.Features;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.ItemStack;
import org.zenvalix.casey.StephensMod.Constants.Permissions;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.StephensModPlugin;

public class InterWorldPlayerInventoryRestriction implements Listener
{
    Logger log;
    private StephensModPlugin plugin;
    private PlayerProvider playerProvider;
    private PermissionProvider permissionsProvider;
    
    public InterWorldPlayerInventoryRestriction(Logger log, 
                                                PlayerProvider playerProvider,
                                                PermissionProvider permissionsProvider,
                                                StephensModPlugin plugin)
    {
        this.log = log;
        this.playerProvider = playerProvider;
        this.permissionsProvider = permissionsProvider;
        this.plugin = plugin;
    }

    @EventHandler
    public void playerWorldChanged(PlayerChangedWorldEvent event)
    {
        log.info("Player Changed World Event!");
    
        IPlayer player = playerProvider.GetPlayer(event);
        
        // The world left comes from the event, while the world entered is read from the player,
        // who is already in the new world when this event fires.
        String fromWorldName = event.getFrom().getName();
        String toWorldName = player.getWorldName();
        String playerName = player.getName();
        
        // Ops are exempt from the inventory filters
        if(permissionsProvider.IsOp(playerName))
        {
            log.info(String.format("Player: '%s' is Op. Ignoring filters",playerName));
            return;
        }

        // filter inventory
        ItemStack[] playerInventoryToFilter = player.getInventory();
        
        // Filter inventory on world leaving - OUT
        playerInventoryToFilter = FilterPlayerInventory(playerName,Permissions.OUT,fromWorldName,playerInventoryToFilter);
        
        // Filter inventory on world entering - IN
        playerInventoryToFilter = FilterPlayerInventory(playerName,Permissions.IN,toWorldName,playerInventoryToFilter);
        // The IN pass runs on the result of the OUT pass, so an item taken on leaving is never
        // checked again on entering.
        player.SetInventory(playerInventoryToFilter);
    }
    
    /**
     * Builds the world node from the root, for example Permissions.OUT with world "nether" gives
     * "stm.OnChangeWorld.InventoryRestriction.Out.nether". A DIAMOND item is then looked up as
     * "stm.OnChangeWorld.InventoryRestriction.Out.nether.DIAMOND". Returns a new array, and the
     * input array is not changed.
     */
    public ItemStack[] FilterPlayerInventory(String playerName, Permissions permissionRootNode, String worldName, ItemStack[] playerInventoryToFilter)
    {
        String GlobalPermsNode = permissionRootNode.get(worldName);
        // The wildcard is passed to the permission provider as the literal string ending in ".*",
        // for example "...Out.nether.*".
        String WildcardPermsNode = GlobalPermsNode + ".*";
            
        if(permissionsProvider.Has(playerName,WildcardPermsNode))
        {
            // The wildcard node confiscates everything: return an empty inventory
            return new ItemStack[0];
        }
        else
        {
            ArrayList<ItemStack> newPlayerInventory = new ArrayList<ItemStack>();
            String nodeToLookup;

            // Logged at fine level, so it only shows when the logger is set to show fine messages.
            log.fine(String.format("PlayerInventory Length: %s",playerInventoryToFilter.length));

            for(ItemStack item : playerInventoryToFilter)
            {
                // Empty slots are null; keep them empty so every item stays in its slot.
                if(item == null) { newPlayerInventory.add(item); continue; }

                String itemName = item.getType().name();

                // Uses the enum name of the item's material, so the node's last part must match
                // that name exactly, for example DIAMOND_SWORD.
                nodeToLookup = String.format("%s.%s",GlobalPermsNode,itemName);

                // Keep the item unless the player has the node restricting it
                if (!permissionsProvider.Has(playerName,nodeToLookup))
                {
                    newPlayerInventory.add(item);
                }
                else
                {
                    // A confiscated slot becomes null instead of being dropped, so the later slots
                    // keep their positions.
                    newPlayerInventory.add(null);
                    log.info(String.format("Confiscated %s from %s",itemName,playerName));
                    // The player is looked up again by name to send the notice, once for each
                    // confiscated stack.
                    playerProvider.GetPlayer(playerName).Message(String.format("[STM] Confiscated %s",itemName));
                }
            }

            // In this branch the returned array always has the same length as the input, one entry
            // per slot.
            return newPlayerInventory.toArray(new ItemStack[newPlayerInventory.size()]);
        }            
    }
}
