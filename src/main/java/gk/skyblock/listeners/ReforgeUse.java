/*
 * Rewrites an item for a new reforge: unmarked lore lines stay in order, the stat line and, if
 * bonus, the bonus name and text follow, and the name becomes rarity color, reforge and the old
 * name stripped of § codes.
 */
package gk.skyblock.listeners;

import gk.skyblock.utils.enums.Rarity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ReforgeUse {

    public static ItemStack changeReforgeLore(ItemStack item, ItemMeta meta, Rarity rarity, String reforge, String name, List<String> lore, String stats, boolean bonus, String bonusLore, String bonusLoreName) {
        List<String> newLore = new ArrayList<String>();
        // Lines a reforge writes start with §9§r, so an earlier reforge's lines are replaced
        // rather than stacked.
        if (lore != null) {
            for (String line : lore) {
                if (!line.startsWith("§9§r")) newLore.add(line);
            }
        }
        // With reforge Honed and stats +12 Strength this adds §9§rHoned: §7+12 Strength.
        newLore.add("§9§r" + reforge + ": §7" + stats);
        if (bonus) {
            newLore.add("§9§r" + bonusLoreName);
            newLore.add("§9§r" + bonusLore);
        }
        // EPIC, Honed and §5Blade give §5Honed Blade.
        meta.setDisplayName(rarity.getColor() + reforge + " " + name.replaceAll("§.", ""));
        meta.setLore(newLore);
        item.setItemMeta(meta);
        return item;
    }
}
