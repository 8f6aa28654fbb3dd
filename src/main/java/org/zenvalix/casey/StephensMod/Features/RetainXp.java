/*
 * Lets a player keep their experience level on death when they hold the RetainXp node for the
 * world they died in, for example "stm.OnDeath.world.RetainXp". Without the node the event is left
 * untouched, so the server's normal handling of experience applies.
 */
package org.zenvalix.casey.StephensMod.Features;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.zenvalix.casey.StephensMod.Constants.Permissions;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;

public class RetainXp implements Listener 
{
    PermissionProvider permissionProvider;
    PlayerProvider playerProvider;
     
    public RetainXp(PermissionProvider permissionProvider, PlayerProvider playerProvider) 
    {
        this.permissionProvider = permissionProvider;
        this.playerProvider = playerProvider;
    }
    
    @EventHandler
    public void playerDeath(PlayerDeathEvent event)
    {
        IPlayer player = this.playerProvider.GetPlayer(event);

        if(this.permissionProvider.Has(player.getName(), Permissions.RETAIN_XP.get(player.getWorldName())))
        {
            // Save their level
            event.setKeepLevel(true);
        }
    }
}
