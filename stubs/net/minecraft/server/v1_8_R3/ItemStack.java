// Stand-in for the 1.8.8 server's ItemStack.
package net.minecraft.server.v1_8_R3;

/**
 * Reads and writes the tag on the wrapped Bukkit item, unlike the server's ItemStack, which keeps
 * its tag in its own field.
 */
public class ItemStack {
    public final org.bukkit.inventory.ItemStack bukkit;

    public ItemStack(org.bukkit.inventory.ItemStack bukkit) { this.bukkit = bukkit; }

    public boolean hasTag() { return bukkit.tag != null; }

    public NBTTagCompound getTag() { return bukkit.tag; }

    public void setTag(NBTTagCompound tag) { bukkit.tag = tag; }
}
