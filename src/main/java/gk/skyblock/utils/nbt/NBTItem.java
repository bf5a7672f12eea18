/*
 * Works on the NBT tag of a server-side copy of an item, using an empty tag when it has none;
 * writes reach a Bukkit stack only through getItem, which attaches the tag and returns a new copy,
 * leaving the original stack unchanged.
 */
package gk.skyblock.utils.nbt;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final net.minecraft.server.v1_8_R3.ItemStack nmsItem;
    private final NBTTagCompound tag;

    public NBTItem(ItemStack item) {
        nmsItem = CraftItemStack.asNMSCopy(item);
        tag = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
    }

    public boolean hasKey(String key) { return tag.hasKey(key); }

    public String getString(String key) { return tag.getString(key); }

    public Integer getInteger(String key) { return tag.getInt(key); }

    public void setInteger(String key, Integer value) { tag.setInt(key, value); }

    public ItemStack getItem() {
        nmsItem.setTag(tag);
        return CraftItemStack.asBukkitCopy(nmsItem);
    }
}
