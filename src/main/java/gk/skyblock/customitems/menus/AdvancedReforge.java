/*
 * Opens a fresh 54-slot reforge menu: all slots but 29 and 33, the two left open for input, get
 * black panes, then the preview barrier (13), anvil button (22), red markers for the item (11, 12,
 * 20) and stone (14, 15, 24) and a close barrier (49) overwrite them.
 */
package gk.skyblock.customitems.menus;

import gk.skyblock.utils.enums.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdvancedReforge {
    public static final ItemStack barrierItem = named(XMaterial.BARRIER.parseItem(), "§cReforged Item");
    public static final ItemStack anvilItem = named(XMaterial.ANVIL.parseItem(), "§aReforge Item");
    public static final ItemStack itemPane = named(XMaterial.RED_STAINED_GLASS_PANE.parseItem(), "§6Item to Reforge");
    public static final ItemStack stonePane = named(XMaterial.RED_STAINED_GLASS_PANE.parseItem(), "§6Reforge Stone");

    public static void open(Player player) {
        Inventory inv = Bukkit.createInventory(null, 54, "Reforge Item (Advanced)");
        for (int i = 0; i < 54; i++) {
            if (i != 29 && i != 33) inv.setItem(i, XMaterial.BLACK_STAINED_GLASS_PANE.parseItem());
        }
        inv.setItem(13, barrierItem);
        inv.setItem(22, anvilItem);
        inv.setItem(11, itemPane);
        inv.setItem(12, itemPane);
        inv.setItem(20, itemPane);
        inv.setItem(14, stonePane);
        inv.setItem(15, stonePane);
        inv.setItem(24, stonePane);
        inv.setItem(49, named(XMaterial.BARRIER.parseItem(), "§cClose"));
        player.openInventory(inv);
    }

    /**
     * getItemMeta hands back a copy, so the renamed meta only takes effect once it is set back on
     * the stack, which is then returned.
     */
    private static ItemStack named(ItemStack item, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
