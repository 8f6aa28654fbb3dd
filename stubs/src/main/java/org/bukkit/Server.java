// Stand-in for Bukkit's Server (an interface there): the online players, the plug-in and services managers, and the log.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server
{
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Logger logger = Logger.getLogger("Server");

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public ServicesManager getServicesManager()
    {
        return servicesManager;
    }

    public Logger getLogger()
    {
        return logger;
    }

    public Player getPlayer(String name)
    {
        // In this stub only an exact, case-sensitive name matches; Bukkit's getPlayer also matches
        // ignoring case and by name prefix.
        return players.get(name);
    }

    public void addPlayer(Player player)
    {
        players.put(player.getName(), player);
    }
}
