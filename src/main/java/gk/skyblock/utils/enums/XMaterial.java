/*
 * Maps menu material names to a 1.8 Material and damage value; the three panes differ only in that
 * value.
 */
package gk.skyblock.utils.enums;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum XMaterial {
    AIR(Material.AIR, 0),
    ANVIL(Material.ANVIL, 0),
    BARRIER(Material.BARRIER, 0),
    BLACK_STAINED_GLASS_PANE(Material.STAINED_GLASS_PANE, 15),
    GREEN_STAINED_GLASS_PANE(Material.STAINED_GLASS_PANE, 13),
    RED_STAINED_GLASS_PANE(Material.STAINED_GLASS_PANE, 14);

    private final Material material;
    private final short data;

    XMaterial(Material material, int data) {
        this.material = material;
        this.data = (short) data;
    }

    public Material parseMaterial() { return material; }

    /**
     * A new one-item stack per call, with the damage value as durability, so renaming it touches
     * no other stack.
     */
    public ItemStack parseItem() { return new ItemStack(material, 1, data); }
}
