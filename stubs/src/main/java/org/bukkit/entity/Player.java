// Stand-in for Bukkit's Player (an interface there): a name, a world, an operator flag,
// the permission nodes granted to it and an inventory. Messages to it are printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player
{
    private final String name;
    private World world;
    private boolean op;
    private final Set<String> permissions = new HashSet<String>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, World world)
    {
        this.name = name;
        this.world = world;
    }

    public String getName()
    {
        return name;
    }

    public World getWorld()
    {
        return world;
    }

    public void setWorld(World world)
    {
        this.world = world;
    }

    public boolean isOp()
    {
        return op;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    public void addPermission(String node)
    {
        permissions.add(node);
    }

    public boolean hasPermission(String node)
    {
        // Ignores the op flag, while in Bukkit an op has any node that is not set.
        return permissions.contains(node);
    }

    public PlayerInventory getInventory()
    {
        return inventory;
    }

    // The first hotbar slot is the one held
    public ItemStack getItemInHand()
    {
        return inventory.getContents()[0];
    }

    public void sendMessage(String message)
    {
        System.out.println(name + " <- " + message);
    }
}
