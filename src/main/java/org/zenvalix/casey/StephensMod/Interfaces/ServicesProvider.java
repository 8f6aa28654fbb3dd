/*
 * Single entry point that hands out the player, permission and server providers.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

public interface ServicesProvider
{
	public PlayerProvider GetPlayerProvider();
	
	public PermissionProvider GetPermissionProvider();
	
	public ServerProvider GetServerProvider();
}
