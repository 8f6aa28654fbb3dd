// Stand-in for Bukkit's PlayerDeathEvent: a player died; the listeners say whether the level is kept
// and may take items from those about to drop, which are the items in the player's inventory.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event
{
    private final Player player;
    private final List<ItemStack> drops = new ArrayList<ItemStack>();
    /**
     * No keepInventory flag here, unlike Bukkit's PlayerDeathEvent.
     */
    private boolean keepLevel;

    public PlayerDeathEvent(Player player)
    {
        this.player = player;
        for (ItemStack item : player.getInventory().getContents()) if (item != null) drops.add(item);
    }

    public Player getEntity()
    {
        return player;
    }

    public List<ItemStack> getDrops()
    {
        return drops;
    }

    public boolean getKeepLevel()
    {
        return keepLevel;
    }

    public void setKeepLevel(boolean keepLevel)
    {
        this.keepLevel = keepLevel;
    }
}
