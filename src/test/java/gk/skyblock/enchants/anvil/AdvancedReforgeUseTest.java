/*
 * Drives the plugin through Example's helpers: preview gives a fresh player coins, opens the menu
 * by command, puts an item in slot 29 and a stone in 33, waits two ticks and shows slot 13 as name
 * and lore. The tests cover layout, blocked clicks, return of inputs on close, matching, pricing
 * and payment.
 */
package gk.skyblock.enchants.anvil;

import static example.Example.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.inventory.InventoryAction.*;
import static org.junit.Assert.*;

import gk.skyblock.Main;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.junit.Test;

public class AdvancedReforgeUseTest {
    private Player p;
    private Inventory menu;

    /**
     * start resets the server state, so each call replaces p, menu and the balances.
     */
    private String preview(double coins, ItemStack left, ItemStack right) throws Exception {
        p = start(coins);
        p.performCommand("reforge");
        menu = p.getOpenInventory().getTopInventory();
        if (left != null) put(p, left, 29);
        if (right != null) put(p, right, 33);
        Bukkit.tick(2);
        return show(menu.getItem(13));
    }

    private static ItemStack stone(String type, int id) {
        // Ids 1 to 3 name the stones registered under the same ids in ReforgeStones.
        return item(SKULL_ITEM, "Stone", "reforge", new String[]{"", "Honed", "Stalwart", "Arcane"}[id], "reforgeType", type, "reforgeId", id);
    }

    private String name(int slot) {
        return menu.getItem(slot).getItemMeta().getDisplayName();
    }

    @Test
    public void opensTheMenu() throws Exception {
        assertEquals("§cReforged Item null", preview(0, null, null));
        assertEquals("Reforge Item (Advanced)", p.getOpenInventory().getTitle());
        assertEquals("§aReforge Item§6Item to Reforge§6Reforge Stone§cClose", name(22) + name(20) + name(24) + name(49));
        assertTrue(menu.getItem(29) == null && menu.getItem(33) == null);
    }

    @Test
    public void keepsTheMenuWholeAndGivesBackOnClose() throws Exception {
        preview(0, item(BOW, "Bow"), null);
        // A pane, the preview barrier and the anvil without a stone all refuse pick-up.
        for (int slot : new int[]{0, 13, 22}) {
            p.click(menu, slot, PICKUP_ALL);
        }
        assertNull(p.getOpenInventory().getCursor());
        InventoryClickEvent drop = new InventoryClickEvent(p.getOpenInventory(), menu, 29, DROP_ALL_SLOT);
        Bukkit.getPluginManager().callEvent(drop);
        assertTrue(drop.isCancelled());
        p.click(menu, 49, PICKUP_ALL);
        assertNull(p.getOpenInventory());
        assertEquals("Bow null", show(p.getInventory().getItem(0)));

        preview(0, item(BOW, "Bow"), stone("Bow", 1));
        // A full inventory makes closing drop the inputs at the player; the stone is the second
        // drop.
        for (int i = 0; i < 36; i++) {
            p.getInventory().setItem(i, item(BOW, "Filler"));
        }
        Player other = new Player(new Location(new World()));
        p.closeInventory();
        Item dropped = p.getLocation().getWorld().getEntities().get(1);
        assertEquals("Stone null", show(dropped.getItemStack()));
        assertSame(p.getLocation(), dropped.getLocation());
        assertFalse(other.canSee(dropped));
    }

    @Test
    public void previewsAndPricesAMatchingStone() throws Exception {
        // Lower-case epic reads as EPIC: 3 × 4 = 12 Strength, 5000 << 3 = 40,000 coins, and Sharp
        // gives way to Honed.
        assertEquals("§5Honed Blade [§9§rHoned: §7+12 Strength]", preview(0, item(DIAMOND_SWORD, "§5Sharp Blade", "rarity", "epic"), stone("Sword", 1)));
        // Both indicator panes turn green (13).
        assertEquals(13 + 13, menu.getItem(12).getDurability() + menu.getItem(15).getDurability());
        assertTrue(show(menu.getItem(22)).contains("§640,000 Coins"));
        p.click(menu, 13, PICKUP_ALL);
        assertNull(p.getOpenInventory().getCursor());
    }

    @Test
    public void typesItemsByMaterialAndName() throws Exception {
        // No rarity tag yields MYTHIC (§d, 3 × 6 = 18); setbonus makes the skull a helmet.
        assertEquals("§dHoned Skull [§9§rHoned: §7+18 Strength]", preview(0, item(SKULL_ITEM, "Skull", "setbonus", "x"), stone("Helmet", 1)));
        assertTrue(preview(0, item(DIAMOND_PICKAXE, "Pick"), stone("Tool", 1)).startsWith("§dHoned Pick"));
        // Without setbonus the skull matches no Helmet stone, so both panes stay red (14).
        assertEquals("§cReforged Item null", preview(0, item(SKULL_ITEM, "Skull"), stone("Helmet", 1)));
        assertEquals(14 + 14, menu.getItem(12).getDurability() + menu.getItem(15).getDurability());
    }

    @Test
    public void refusesItemsBelowTheRarityOrWithAnotherAbility() throws Exception {
        // Stalwart needs EPIC, so RARE is refused, and FLAME rules out Arcane's ARCANE_BOLT.
        assertEquals("§cReforged Item null", preview(0, item(SKULL_ITEM, "Helmet", "rarity", "RARE"), stone("Helmet", 2)));
        assertEquals("§cReforged Item null", preview(0, item(BOW, "Bow", "ability", "FLAME"), stone("Bow", 3)));
        // Named Helmet, the skull counts as one, and at EPIC the Stalwart bonus lines are added.
        assertTrue(preview(0, item(SKULL_ITEM, "Helmet", "rarity", "EPIC"), stone("Helmet", 2)).contains("§9§rStalwart Bonus"));
    }

    @Test
    public void paysAndHandsOverTheResult() throws Exception {
        preview(40000, item(DIAMOND_SWORD, "Blade", "rarity", "EPIC"), stone("Sword", 1));
        p.click(menu, 22, PICKUP_ALL);
        // Paying takes both inputs and all 40,000 coins and plays the anvil sound.
        assertTrue(menu.getItem(29) == null && menu.getItem(33) == null);
        assertEquals(0, Main.getMain().econ.getBalance(p), 0);
        assertEquals(Anvil.use, p.getSounds().get(0));
        // A bow moved through slot 13 of the player's own inventory, the same index as the menu's
        // result slot.
        p.getInventory().setItem(13, item(BOW, "Bow"));
        p.click(p.getInventory(), 13, PICKUP_ALL);
        p.click(p.getInventory(), 13, PLACE_ALL);
        Bukkit.tick(5);
        // Taking the result empties slot 13; the barrier comes back after five ticks, not four.
        p.click(menu, 13, PICKUP_ALL);
        Bukkit.tick(4);
        assertNull(menu.getItem(13));
        Bukkit.tick(1);
        assertEquals(BARRIER, menu.getItem(13).getType());
        // The cursor is read before preview resets; reforging the Honed Blade again still yields a
        // single stat line.
        assertEquals("§5Honed Blade [§9§rHoned: §7+12 Strength]", preview(0, p.getOpenInventory().getCursor(), stone("Sword", 1)));
    }

    @Test
    public void changesNothingWithoutCoinsOrPrice() throws Exception {
        // 39,999 is one coin short, so the first anvil click changes nothing.
        preview(39999, item(DIAMOND_SWORD, "Blade", "rarity", "EPIC"), stone("Sword", 1));
        p.click(menu, 22, PICKUP_ALL);
        p.click(menu, 33, PICKUP_ALL);
        Bukkit.tick(2);
        p.click(menu, 22, PICKUP_ALL);
        assertNotNull(menu.getItem(29));
        assertEquals(39999, Main.getMain().econ.getBalance(p), 0);
        assertTrue(p.getSounds().isEmpty());
    }
}
