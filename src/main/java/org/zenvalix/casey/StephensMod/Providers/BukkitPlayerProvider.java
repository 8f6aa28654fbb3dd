/*
 * Builds IPlayer wrappers from Bukkit events or from names. Every call creates a new
 * StephenPlayer, so two calls for the same player give two separate objects and nothing is cached.
 * Name lookups go through the ServerProvider given at construction.
 */
package org.zenvalix.casey.StephensMod.Providers;

import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEvent;
import org.zenvalix.casey.StephensMod.Features.StephenPlayer;
import org.zenvalix.casey.StephensMod.Interfaces.IPlayer;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServerProvider;

public class BukkitPlayerProvider implements PlayerProvider {
	ServerProvider serverProvider;
	
	public BukkitPlayerProvider(ServerProvider serverProvider)
	{
		this.serverProvider = serverProvider;
	}

	@Override
	public IPlayer GetPlayer(PlayerEvent e)
	{
		return new StephenPlayer(e.getPlayer());
	}

	@Override
	public IPlayer GetPlayer(PlayerDeathEvent e)
	{
		// A death event carries the dying player as its entity.
		return new StephenPlayer(e.getEntity());
	}

	@Override
	public IPlayer GetPlayer(String playerName) {
		return new StephenPlayer(serverProvider.GetPlayer(playerName));
	}
}
