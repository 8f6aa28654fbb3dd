// Stand-in for Bukkit's PlayerInventory (an interface there): 36 slots, empty ones null. Armor is not kept.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory
{
    private ItemStack[] contents = new ItemStack[36];

    public ItemStack[] getContents()
    {
        return contents.clone();
    }

    public ItemStack[] getArmorContents()
    {
        return new ItemStack[4];
    }

    public void clear()
    {
        contents = new ItemStack[36];
    }

    // Fills from the first slot and empties the rest
    public void setContents(ItemStack[] items)
    {
        // Longer arrays are cut here, while Bukkit throws.
        contents = Arrays.copyOf(items, 36);
    }
}
