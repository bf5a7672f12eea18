// Stand-in for Bukkit's Item.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item {
    private final Location location;
    private final ItemStack stack;

    public Item(Location location, ItemStack stack) {
        this.location = location;
        this.stack = stack;
    }

    /**
     * Same object each call, unlike Bukkit's new Location.
     */
    public Location getLocation() { return location; }

    public ItemStack getItemStack() { return stack; }
}
