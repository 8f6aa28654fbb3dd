/*
 * The Bukkit entry point for the plugin. onEnable builds the StephensMod core with a
 * BukkitServicesProvider over this plugin and spins it up. onDisable passes the shutdown to the
 * core.
 */
package org.zenvalix.casey.StephensMod;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.zenvalix.casey.StephensMod.Interfaces.StephensModPlugin;
import org.zenvalix.casey.StephensMod.Providers.BukkitServicesProvider;

public class StephensModBukkitPlugin extends JavaPlugin implements StephensModPlugin
{
    Logger log;
    StephensMod stephensMod;
    
    @Override
    public void onEnable()
    {
        log = getLogger();
        log.log(Level.INFO,"Initializing...be.bop...booop...");

        // Passes this plugin both as the StephensModPlugin and into the services provider that the
        // core uses for its providers.
        stephensMod = new StephensMod(this,new BukkitServicesProvider(this));
        stephensMod.spinUp();
        
        log.log(Level.INFO,"Initialization is complete...whirrrr...tink.....sploink.");
    }
    
    @Override
    public void onDisable(){ stephensMod.spinDown(); }
}
