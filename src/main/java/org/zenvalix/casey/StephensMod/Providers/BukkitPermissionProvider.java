/*
 * Answers permission checks through the Vault Permission service and operator checks through the
 * Bukkit Player object, resolving the name through the ServerProvider in both cases. The Vault
 * service is fetched lazily on the first Has call and then cached in this instance, so each new
 * instance does that lookup again.
 */
package org.zenvalix.casey.StephensMod.Providers;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServerProvider;

public class BukkitPermissionProvider implements PermissionProvider
{
	private Logger log;	
	private ServerProvider serverProvider;
	/**
	 * Cached Vault service; it stays null until setupPermissions finds a registered provider, and
	 * while it is null every Has call runs the lookup again.
	 */
	private Permission permission;
	
	public BukkitPermissionProvider(Logger log, ServerProvider serverProvider)
	{
		this.log = log;
		this.serverProvider = serverProvider;
	}
	
	@Override
	public boolean Has(String playerName, String permissionNode)
	{
		if (permission == null)
			setupPermissions();
		
		// Logged at FINE, so this line and the result line below appear only when the logger level
		// lets FINE records through.
		log.fine(String.format("Looking up %s for user %s", permissionNode, playerName));
		
		boolean returnValue = permission.has(serverProvider.GetPlayer(playerName), permissionNode);
		
		log.fine(String.format("User: %s Has: %s Value: %s", playerName, permissionNode, returnValue));
		return returnValue;
	}
	
	@Override
	public boolean IsOp(String playerName)
	{
		return serverProvider.GetPlayer(playerName).isOp();
	}
	
	/**
	 * Asks Bukkit's services manager for the registered Permission provider and reports whether
	 * one was found, though Has does not use that result.
	 */
	private boolean setupPermissions()
	{
	    Server server = serverProvider.GetBukkitServerInstance();
	    RegisteredServiceProvider<Permission> permissionProvider = server.getServicesManager().getRegistration(Permission.class);
	    if (permissionProvider != null)
	        permission = permissionProvider.getProvider();
        
	    return (permission != null);
	}
}
