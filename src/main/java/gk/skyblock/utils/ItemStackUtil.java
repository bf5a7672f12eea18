/*
 * Reports whether an item's NBT holds a non-empty string under the given key, read through an
 * NBTItem copy.
 */
package gk.skyblock.utils;

import gk.skyblock.utils.nbt.NBTItem;
import org.bukkit.inventory.ItemStack;

public class ItemStackUtil {
    private final ItemStack item;

    public ItemStackUtil(ItemStack item, String name) { this.item = item; }

    public boolean hasString(String key) { return !new NBTItem(item).getString(key).isEmpty(); }
}
