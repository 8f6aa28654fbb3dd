/*
 * Adapts a JavaPlugin to ServerProvider by delegating to the Server taken from the plugin when the
 * object is built.
 */
package org.zenvalix.casey.StephensMod.Providers;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.zenvalix.casey.StephensMod.Interfaces.ServerProvider;

public class BukkitServerProvider implements ServerProvider {
	private Server server;
	private JavaPlugin plugin;
	
	public BukkitServerProvider(JavaPlugin plugin)
	{
		server = plugin.getServer();
		this.plugin = plugin;
	}

	@Override
	public void RegisterEvents(Listener listener) {
		// The plugin is passed as owner so Bukkit ties the listener's registration to this plugin.
		server.getPluginManager().registerEvents(listener, plugin);
	}
	
	@Override
	public Logger GetLogger() {
		// Returns the server-wide logger, not the plugin's own logger.
		return server.getLogger();
	}
	
	@Override
	public Server GetBukkitServerInstance() {
		return server;
	}

	@Override
	public Player GetPlayer(String playerName) {
		// Matching the name to a player is left to Bukkit's Server.getPlayer.
		return server.getPlayer(playerName);
	}
}
