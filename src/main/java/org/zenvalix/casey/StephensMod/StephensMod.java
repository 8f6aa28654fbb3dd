/*
 * Starts the plugin in a way that does not depend on the platform. It pulls the server, player and
 * permission providers from the services provider and registers three listeners, one each for
 * retained inventory, retained experience and world-change inventory filtering. The logger is
 * fetched lazily from the server provider on first use.
 */
package org.zenvalix.casey.StephensMod;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.zenvalix.casey.StephensMod.Features.InterWorldPlayerInventoryRestriction;
import org.zenvalix.casey.StephensMod.Features.RetainInventoryListeners;
import org.zenvalix.casey.StephensMod.Features.RetainXp;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServicesProvider;
import org.zenvalix.casey.StephensMod.Interfaces.StephensModPlugin;

public class StephensMod 
{
    /**
     * Null until the first call to Log, which fills it from the server provider.
     */
    Logger log;
    private ServicesProvider servicesProvider;
    private StephensModPlugin plugin;
    
    public StephensMod(StephensModPlugin plugin, ServicesProvider servicesProvider)
    {
        this.plugin = plugin;
        this.servicesProvider = servicesProvider;
    }

    public void spinUp()
    {
        // This must run before the listeners are built below, because it is what sets the logger
        // they receive. Moving it later would hand them a null logger.
        LogInfo("StephensMod coming online suckas! Watch out!");

        ServerProvider sp = this.servicesProvider.GetServerProvider();
        PlayerProvider pp = this.servicesProvider.GetPlayerProvider();
        // All three listeners get these same provider instances.
        PermissionProvider permsProvider = this.servicesProvider.GetPermissionProvider();
        
        // Register the event listeners of each feature
        sp.RegisterEvents(new RetainInventoryListeners(log,pp,permsProvider));
        sp.RegisterEvents(new RetainXp(permsProvider,pp));
        sp.RegisterEvents(new InterWorldPlayerInventoryRestriction(log,pp,permsProvider,plugin));
    }
    
    private void LogInfo(String message)
    {
        Log(Level.INFO,message);
    }
    
    private void Log(Level logLevel, String message)
    {
        // Fetched only once and reused on later calls.
        if(log == null) log = this.servicesProvider.GetServerProvider().GetLogger();
        
        log.log(logLevel, message);
    }

    public void spinDown()
    {
        // Only logs a message, and registered listeners are not touched here.
        LogInfo("StephensMod going offline...");
    }
}
