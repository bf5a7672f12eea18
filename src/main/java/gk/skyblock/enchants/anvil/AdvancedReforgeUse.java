/*
 * Runs the advanced reforge menu titled "Reforge Item (Advanced)". The player puts an item in slot
 * 29 and a reforge stone in slot 33, sees a preview in slot 13, and pays with the button in slot
 * 22. The click handler cancels by default and then re-allows moves of real items and pickups from
 * the input and result slots. When the priced button is clicked it charges the player and consumes
 * the inputs. After each click, checkItems runs two ticks later to recolour the glass frames and
 * rebuild the price and preview. On close, the inputs, or the result in 13 when both inputs are
 * empty, go back to the player's inventory or drop at their feet.
 */
package gk.skyblock.enchants.anvil;

import gk.skyblock.Main;
import gk.skyblock.customitems.ReforgeStones;
import gk.skyblock.customitems.menus.AdvancedReforge;
import gk.skyblock.listeners.ReforgeUse;
import gk.skyblock.utils.ItemStackUtil;
import gk.skyblock.utils.ReforgeStone;
import gk.skyblock.utils.enums.ItemType;
import gk.skyblock.utils.enums.Rarity;
import gk.skyblock.utils.enums.Reforge;
import gk.skyblock.utils.enums.XMaterial;
import gk.skyblock.utils.nbt.NBTItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Both handlers act only when the view title equals the menu title exactly, so other inventories
 * are never touched.
 */
public class AdvancedReforgeUse implements Listener {

    @EventHandler
    public void onInvClose(InventoryCloseEvent e) {
        if (e.getView().getTitle().equals("Reforge Item (Advanced)")) {
            ArrayList<Integer> list = new ArrayList<Integer>();

            if (e.getInventory().getItem(29) != null) {
                list.add(29);
            }
            if (e.getInventory().getItem(33) != null) {
                list.add(33);
            }
            // Slot 13 is handed back only when both inputs are empty. While inputs are present it
            // holds a preview built from a clone of slot 29, so returning it too would give the
            // item twice. After a paid reforge the inputs are cleared and 13 holds the result,
            // which is then returned.
            if (e.getInventory().getItem(13) != null && e.getInventory().getItem(33) == null && e.getInventory().getItem(29) == null) {
                list.add(13);
            }

            for (Integer slot : list) {
                // The barrier placeholder in 13 is never given to the player.
                if (slot == 13 && e.getInventory().getItem(13).getType().equals(XMaterial.BARRIER.parseMaterial())) {
                    continue;
                }

                // firstEmpty returns -1 when no slot is fully empty. In that case the item is
                // dropped at the player's location, even if it could have stacked onto an existing
                // slot.
                if (e.getPlayer().getInventory().firstEmpty() != -1) {
                    e.getPlayer().getInventory().addItem(e.getInventory().getItem(slot).clone());
                } else {
                    Item item = e.getPlayer().getLocation().getWorld().dropItem(e.getPlayer().getLocation(), e.getInventory().getItem(slot).clone());
                    AnvilUse.toggleItemVisibility(item, (Player)e.getPlayer());
                }

                // Emptying the menu slot after handing out a clone leaves the player's copy as the
                // only one.
                e.getInventory().setItem(slot, null);
            }
        }
    }

    @EventHandler
    public void onInteract(InventoryClickEvent e) {
        Player p = (Player)e.getWhoClicked();
        // The size check keeps the fixed slot numbers used below, up to 49, inside the inventory.
        if (e.getView().getTitle().equals("Reforge Item (Advanced)") && e.getInventory().getSize() >= 54) {
            // Closing the menu fires onInvClose, which returns whatever sits in the input slots.
            if (e.getRawSlot() == 49) p.closeInventory();

            // These actions are always refused. Every other action also starts cancelled and is
            // re-allowed below only for real items.
            if (e.getAction().equals(InventoryAction.NOTHING) || e.getAction().equals(InventoryAction.DROP_ALL_CURSOR) || e.getAction().equals(InventoryAction.DROP_ALL_SLOT) || e.getAction().equals(InventoryAction.DROP_ONE_CURSOR) || e.getAction().equals(InventoryAction.DROP_ONE_SLOT) || e.getAction().equals(InventoryAction.SWAP_WITH_CURSOR)) {
                e.setCancelled(true);
                return;
            } else {
                e.setCancelled(true);
            }

            // ITEM BEING MOVED \\

            for (ItemStack itemStack : Arrays.asList(e.getCurrentItem(), e.getCursor())) {
                // Both the clicked item and the cursor item are checked, so either side can
                // re-allow the click. For example, dropping a sword from the cursor into empty
                // slot 29 passes because the cursor item is not decoration.
                if (!(itemStack == null || itemStack.getType().equals(XMaterial.AIR.parseMaterial()))) {
                    // Menu decoration (tagged "donotmove", barrier, glass panes, anvil) and the
                    // preview in 13 keep the click cancelled. Any other item allows it.
                    if (new NBTItem(itemStack).hasKey("donotmove") || itemStack.getType().equals(XMaterial.BARRIER.parseMaterial()) || itemStack.getType().toString().contains("STAINED_GLASS_PANE") || itemStack.getType() == XMaterial.ANVIL.parseMaterial() || e.getRawSlot() == 13 && (e.getInventory().getItem(29) != null || e.getInventory().getItem(33) != null))
                        continue;
                    e.setCancelled(false);
                }
            }

            // The empty branch means only the four pickup actions get the extra handling that
            // follows.
            if (!e.getAction().equals(InventoryAction.PICKUP_ALL) && !e.getAction().equals(InventoryAction.PICKUP_ONE) && !e.getAction().equals(InventoryAction.PICKUP_HALF) && !e.getAction().equals(InventoryAction.PICKUP_SOME)) {

            } else {
                // Because && binds tighter than ||, any pickup from 29 or 33 is allowed. A pickup
                // from 13 needs a non-barrier item and both inputs empty, which is the finished
                // result after a paid reforge.
                if (e.getRawSlot() == 29 || e.getRawSlot() == 33 || e.getRawSlot() == 13 && !e.getInventory().getItem(e.getRawSlot()).getType().equals(XMaterial.BARRIER.parseMaterial()) && e.getInventory().getItem(29) == null && e.getInventory().getItem(33) == null) {
                    e.setCancelled(false);
                }

                // Once the result is taken from 13, the placeholder is put back five ticks later,
                // after the pickup has completed.
                if (e.getRawSlot() == 13 && e.getInventory().getItem(29) == null && e.getInventory().getItem(33) == null) {
                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            e.getInventory().setItem(13, AdvancedReforge.barrierItem);
                        }
                    }.runTaskLater(Main.getInstance(), 5L);
                }
            }

            // Only the priced button, which carries the "cost" tag that checkItems wrote, reforges.
            if (e.getRawSlot() == 22 && new NBTItem(e.getInventory().getItem(22)).hasKey("cost") && new NBTItem(e.getInventory().getItem(22)).getInteger("cost") <= Main.getMain().econ.getBalance(p)) {
                // Clearing both inputs consumes the item and the stone. The preview left in 13
                // becomes the reforged item the player can pick up.
                e.getInventory().setItem(29, XMaterial.AIR.parseItem());
                e.getInventory().setItem(33, XMaterial.AIR.parseItem());
                p.playSound(p.getLocation(), Anvil.use, 100, 1);
                // The cost is read again from slot 22 here, so the withdrawal must stay before the
                // button is reset two lines below.
                Main.getMain().econ.withdrawPlayer(p, new NBTItem(e.getInventory().getItem(22)).getInteger("cost"));

                e.getInventory().setItem(22, AdvancedReforge.anvilItem);
            }

            // When all three slots are empty, the placeholder is restored so 13 never sits empty.
            if (e.getInventory().getItem(13) == null && e.getInventory().getItem(29) == null && e.getInventory().getItem(33) == null) {
                e.getInventory().setItem(13, AdvancedReforge.barrierItem);
            }

            // Runs on every click in the menu, including refused ones, so the frames and preview
            // are always rebuilt.
            checkItems(e);
        }
    }

    private void checkItems(InventoryClickEvent e) {
        // Bukkit fires the click event before the inventory changes. The two-tick delay lets the
        // moved items settle in 29 and 33 before they are read.
        new BukkitRunnable() {
            @Override
            public void run() {
                ItemStack left = e.getInventory().getItem(29);
                ItemStack right = e.getInventory().getItem(33);

                ItemType itemType = null;
                ItemType bonusItemType = null;

                if (left != null) {
                    // Classification goes by the material name. For example, DIAMOND_SWORD gives
                    // Sword with no piece type.
                    if (left.getType().toString().contains("SWORD")) {
                        itemType = ItemType.Sword;
                    } else if (left.getType().toString().contains("HELMET") || left.getType().toString().contains("CHESTPLATE") || left.getType().toString().contains("LEGGINGS") || left.getType().toString().contains("BOOTS") || left.getType().toString().contains("SKULL_ITEM")) {
                        // A skull with no "setbonus" string and no "Helmet" in its display name
                        // counts as an Accessory. Otherwise it is Armor with the Helmet piece
                        // type.
                        if (left.getType() == Material.SKULL_ITEM) {
                            ItemStackUtil iSU = new ItemStackUtil(left, left.getItemMeta().getDisplayName());
                            if (!iSU.hasString("setbonus") && !left.getItemMeta().getDisplayName().contains("Helmet")) {
                                itemType = ItemType.Accessory;
                            } else {
                                itemType = ItemType.Armor;
                                bonusItemType = ItemType.Helmet;
                            }
                        } else {
                            // Other armor gets the general type Armor plus its piece type. For
                            // example, IRON_CHESTPLATE gives Armor and Chestplate.
                            if (left.getType().toString().contains("HELMET"))
                                bonusItemType = ItemType.Helmet;
                            if (left.getType().toString().contains("CHESTPLATE"))
                                bonusItemType = ItemType.Chestplate;
                            if (left.getType().toString().contains("LEGGINGS"))
                                bonusItemType = ItemType.Leggings;
                            if (left.getType().toString().contains("BOOTS"))
                                bonusItemType = ItemType.Boots;
                            itemType = ItemType.Armor;
                        }
                    }
                    // These checks run after the sword and armor checks and override them. Any
                    // material name containing "AXE" (pickaxes too) or "SPADE" is a tool.
                    if (left.getType() == Material.BOW) itemType = ItemType.Bow;
                    if (left.getType().toString().contains("AXE") || left.getType().toString().contains("SPADE"))
                        itemType = ItemType.Tool;
                }

                // matched means the item and a matching stone are present. itemOnly means only an
                // item, stoneOnly only a stone. A stone matches either the general type or the armor
                // piece type.
                boolean matched = right != null && left != null && new NBTItem(right).hasKey("reforge") && (itemType == ItemType.valueOf(new NBTItem(right).getString("reforgeType")) || bonusItemType == ItemType.valueOf(new NBTItem(right).getString("reforgeType")));
                boolean itemOnly = right == null && left != null;
                boolean stoneOnly = left == null && right != null && new NBTItem(right).hasKey("reforge");
                // allowed is cleared when the stone's ability or rarity requirement is not met.
                boolean allowed = true;

                ItemStack rightPane;
                ItemMeta rightMeta = AdvancedReforge.stonePane.getItemMeta();
                ItemStack leftPane;
                ItemMeta leftMeta = AdvancedReforge.itemPane.getItemMeta();
                // The stone frame turns green for a lone stone or a match, and the item frame for
                // a lone item or a match. For example, a sword with a Helmet stone leaves all
                // three flags false, so both frames turn red.
                if (!matched && !stoneOnly) {
                    rightPane = XMaterial.RED_STAINED_GLASS_PANE.parseItem();
                } else {
                    rightPane = XMaterial.GREEN_STAINED_GLASS_PANE.parseItem();
                }
                if (!matched && !itemOnly) {
                    leftPane = XMaterial.RED_STAINED_GLASS_PANE.parseItem();
                } else {
                    leftPane = XMaterial.GREEN_STAINED_GLASS_PANE.parseItem();
                }
                rightPane.setItemMeta(rightMeta);
                leftPane.setItemMeta(leftMeta);

                // Slots 11, 12 and 20 frame the item side, and 14, 15 and 24 frame the stone side.
                e.getInventory().setItem(11, leftPane);
                e.getInventory().setItem(12, leftPane);
                e.getInventory().setItem(20, leftPane);
                e.getInventory().setItem(14, rightPane);
                e.getInventory().setItem(15, rightPane);
                e.getInventory().setItem(24, rightPane);

                // With only one input, the preview and button go back to their placeholders, so a
                // stale price can't be paid.
                if (itemOnly || stoneOnly) {
                    e.getInventory().setItem(13, AdvancedReforge.barrierItem);
                    e.getInventory().setItem(22, AdvancedReforge.anvilItem);
                }
                if (matched) {
                    Rarity r;
                    try {
                        // A missing or unknown "rarity" tag makes valueOf throw, and the item is
                        // then priced as MYTHIC.
                        r = Rarity.valueOf(new NBTItem(left).getString("rarity").toUpperCase());
                    } catch (Exception e1) {
                        r = Rarity.MYTHIC;
                    }

                    // This blocks the reforge only when the stone names an ability and the item
                    // carries a different one. An item with no "ability" tag passes.
                    if (!ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).getApplyAbility().equals("") && new NBTItem(left).hasKey("ability") && !new NBTItem(left).getString("ability").equals(ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).getApplyAbility()))
                        allowed = false;

                    if (!ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).getApplyRarity().equals("")) {
                        int applyRarity = 0;

                        // applyRarity ends as the required rarity's index.
                        for (Rarity rarity : Rarity.values()) {
                            if (rarity.equals(Rarity.valueOf(ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).getApplyRarity()))) {
                                break;
                            }

                            applyRarity++;
                        }

                        int rarity = 0;

                        // rarity becomes the item's index in Rarity.values(), or stays 0 if r is
                        // the first constant.
                        for (int i = 0; i < Rarity.values().length; i++) {
                            if (Rarity.values()[i].equals(r)) rarity = i;
                        }

                        // The item's index must reach applyRarity: an item of the required rarity
                        // passes, one below it is rejected.
                        if (applyRarity > rarity) allowed = false;
                    }

                    if (allowed) {
                        // The price shown and charged comes from the stone's costMap at the item's
                        // rarity r.
                        ArrayList<String> finalLore = new ArrayList<String>(Arrays.asList("§7Applies the §8" + new NBTItem(right).getString("reforge") + " §7reforge to", "§7the target item.", "", "§7Cost", "§6" + Main.format(ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).costMap.get(r)) + " Coins", "", "§eClick to reforge!"));

                        ItemStack is = e.getInventory().getItem(22);
                        ItemMeta isMeta = is.getItemMeta();
                        isMeta.setLore(finalLore);
                        isMeta.setDisplayName("§aReforge Item");
                        is.setItemMeta(isMeta);
                        // Writing the cost as NBT and putting the returned stack back into slot 22
                        // is what lets onInteract recognise and charge the priced button.
                        NBTItem nbtItem = new NBTItem(is);
                        nbtItem.setInteger("cost", ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).costMap.get(r));
                        e.getInventory().setItem(22, nbtItem.getItem());

                        // Removes every "name " occurrence of each known reforge and stone name
                        // from the display name, not only a leading one. The preview then carries
                        // just the new prefix.
                        String name = left.getItemMeta().getDisplayName();
                        for (Reforge reforge : Reforge.values()) {
                            name = name.replace(reforge.getName() + " ", "");
                        }
                        for (ReforgeStone s : ReforgeStones.stoneMap.values()) {
                            name = name.replace(s.getName() + " ", "");
                        }

                        // Stones with a bonusLoreName get the preview with their bonus lore.
                        // Others pass false, null and an empty name. Both take their stat values
                        // from the stone's rarityMap at rarity r.
                        if (!ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).bonusLoreName.equals("")) {
                            e.getInventory().setItem(13, ReforgeUse.changeReforgeLore(left.clone(), left.getItemMeta(), r, new NBTItem(right).getString("reforge"), name, left.getItemMeta().getLore(), ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).rarityMap.get(r), true, ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).bonusLore, ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).bonusLoreName));
                        } else {
                            e.getInventory().setItem(13, ReforgeUse.changeReforgeLore(left.clone(), left.getItemMeta(), r, new NBTItem(right).getString("reforge"), name, left.getItemMeta().getLore(), ReforgeStones.stoneMap.get(new NBTItem(right).getInteger("reforgeId")).rarityMap.get(r), false, null, ""));
                        }
                    }
                }
            }
        }.runTaskLater(Main.getInstance(), 2);
    }
}
