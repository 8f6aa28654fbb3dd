// Stand-in for Vault's Permission service and the permissions plug-in behind it:
// answers from the nodes granted to the player, as written (no wildcard expansion).
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission
{
    public boolean has(Player player, String permission)
    {
        return player.hasPermission(permission);
    }
}
