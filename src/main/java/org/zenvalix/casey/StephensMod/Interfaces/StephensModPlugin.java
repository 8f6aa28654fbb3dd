/*
 * Lifecycle contract with enable and disable hooks for the plugin.
 */
package org.zenvalix.casey.StephensMod.Interfaces;

public interface StephensModPlugin 
{
	public void onEnable();
	
	public void onDisable();
}
