// Stand-in for CraftBukkit 1.8.8's CraftItemStack.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.ItemStack;

public class CraftItemStack {
    /**
     * Throws on null; CraftBukkit returns null.
     */
    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) { return new ItemStack(item.clone()); }

    public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack item) { return item.bukkit.clone(); }
}
