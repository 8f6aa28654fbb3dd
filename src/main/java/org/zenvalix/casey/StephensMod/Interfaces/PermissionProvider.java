/*
 * Answers permission-node and operator checks for a player known only by name.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

public interface PermissionProvider
{
	public boolean Has(String playerName, String permissionNode);
	
	public boolean IsOp(String playerName);
}
