/*
 * A narrow view of the server: listener registration, logging, the raw Bukkit Server, and looking
 * up a Player by name.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public interface ServerProvider
{
	public void RegisterEvents(Listener listener);
	
	public Logger GetLogger();
	public Server GetBukkitServerInstance();
	public Player GetPlayer(String playerName);
}
