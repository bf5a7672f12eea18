// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final Inventory clicked;
    private final int slot;
    private final InventoryAction action;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, Inventory clicked, int slot, InventoryAction action) {
        super(view);
        this.clicked = clicked;
        this.slot = slot;
        this.action = action;
    }

    public Player getWhoClicked() { return view.getPlayer(); }

    /**
     * Adds the top size to any bottom slot; Bukkit numbers the hotbar after the other player
     * slots.
     */
    public int getRawSlot() { return clicked == getInventory() ? slot : slot + getInventory().getSize(); }

    public InventoryAction getAction() { return action; }

    public ItemStack getCurrentItem() { return clicked.getItem(slot); }

    public ItemStack getCursor() { return view.getCursor(); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
