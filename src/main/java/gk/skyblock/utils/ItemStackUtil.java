package gk.skyblock.utils;

import gk.skyblock.utils.nbt.NBTItem;
import org.bukkit.inventory.ItemStack;

public class ItemStackUtil {
    private final ItemStack item;

    public ItemStackUtil(ItemStack item, String name) {
        this.item = item;
    }

    /** Whether the item carries a non-empty string tag under key. */
    public boolean hasString(String key) {
        return !new NBTItem(item).getString(key).isEmpty();
    }
}
