// Stand-in for Bukkit's Material: a handful of the game's materials.
package org.bukkit;

public enum Material
{
    DIRT, COBBLESTONE, IRON_ORE, IRON_INGOT, DIAMOND, DIAMOND_SWORD
}
