/*
 * Turns a player event, a death event or a player name into an IPlayer.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEvent;

public interface PlayerProvider
{
	public IPlayer GetPlayer(PlayerEvent e);
	
	public IPlayer GetPlayer(PlayerDeathEvent e);
	
	public IPlayer GetPlayer(String playerName);
}
