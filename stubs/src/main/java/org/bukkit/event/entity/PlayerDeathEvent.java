// Stand-in for Bukkit's PlayerDeathEvent: a player died; the listeners say whether the level is kept
// and may take items from those about to drop.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event
{
    private final Player player;
    private final List<ItemStack> drops;
    private boolean keepLevel;

    public PlayerDeathEvent(Player player, List<ItemStack> drops)
    {
        this.player = player;
        this.drops = drops;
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
