// Stand-in for Bukkit's Material (1.8).
package org.bukkit;

public enum Material {
    AIR, ANVIL, BARRIER, BOW, DIAMOND_PICKAXE, DIAMOND_SWORD, SKULL_ITEM, STAINED_GLASS_PANE
}
