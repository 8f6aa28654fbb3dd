/*
 * Factory that builds Bukkit-backed providers from the JavaPlugin. Each getter creates a new
 * object on every call, so the providers share no state. Each player or permission provider gets
 * its own BukkitServerProvider, and a permission provider's cached Vault lookup is lost unless the
 * caller keeps that instance.
 */
package org.zenvalix.casey.StephensMod.Providers;

import org.bukkit.plugin.java.JavaPlugin;
import org.zenvalix.casey.StephensMod.Interfaces.PermissionProvider;
import org.zenvalix.casey.StephensMod.Interfaces.PlayerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServerProvider;
import org.zenvalix.casey.StephensMod.Interfaces.ServicesProvider;

public class BukkitServicesProvider implements ServicesProvider {
	private JavaPlugin plugin;

	public BukkitServicesProvider(JavaPlugin plugin)
	{
		this.plugin = plugin;
	}
	@Override
	public PlayerProvider GetPlayerProvider() {
		return new BukkitPlayerProvider(GetServerProvider());
	}

	@Override
	public PermissionProvider GetPermissionProvider() {
		// Logs through the plugin's logger, not the server logger that GetServerProvider exposes.
		return new BukkitPermissionProvider(plugin.getLogger(), GetServerProvider());
	}

	@Override
	public ServerProvider GetServerProvider() {
		return new BukkitServerProvider(plugin);
	}

}
