// Stand-in for Bukkit's JavaPlugin: the plug-in's base class, handed its server by the host.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin
{
    private Server server;

    public final void init(Server server)
    {
        this.server = server;
    }

    public Server getServer()
    {
        return server;
    }

    public Logger getLogger()
    {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }
}
