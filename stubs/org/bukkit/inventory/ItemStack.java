// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final short damage;
    private ItemMeta meta = new ItemMeta();
    public NBTTagCompound tag;

    /**
     * The amount is ignored, so every stack is one item; Bukkit's keeps it.
     */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.damage = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, 1, stack.damage);
        meta = stack.meta.clone();
        tag = stack.tag == null ? null : stack.tag.clone();
    }

    @Override
    public ItemStack clone() { return new ItemStack(this); }

    public Material getType() { return type; }

    public short getDurability() { return damage; }

    public ItemMeta getItemMeta() { return meta.clone(); }

    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
}
