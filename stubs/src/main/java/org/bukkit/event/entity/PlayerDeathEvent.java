// Stand-in for Bukkit's PlayerDeathEvent: a player died; the listeners say whether the level is kept.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event
{
    private final Player player;
    private boolean keepLevel;

    public PlayerDeathEvent(Player player)
    {
        this.player = player;
    }

    public Player getEntity()
    {
        return player;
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
