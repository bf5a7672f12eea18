// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
    private final Location location;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private final Set<Item> hidden = new HashSet<>();
    private final List<Sound> sounds = new ArrayList<>();
    private InventoryView view;

    public Player(Location location) {
        this.location = location;
        Bukkit.getOnlinePlayers().add(this);
    }

    public Location getLocation() { return location; }

    public Inventory getInventory() { return inventory; }

    public InventoryView getOpenInventory() { return view; }

    public InventoryView openInventory(Inventory top) { return view = new InventoryView(top, this); }

    /**
     * The cursor item is lost here; a Bukkit server drops or returns it.
     */
    public void closeInventory() {
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        view = null;
    }

    /**
     * Every plugin gets every name, registered or not, unlike Bukkit's command dispatch.
     */
    public void performCommand(String name) {
        for (JavaPlugin plugin : Bukkit.getPluginManager().getPlugins()) {
            plugin.onCommand(this, new Command(name), name, new String[0]);
        }
    }

    public void click(Inventory clicked, int slot, InventoryAction action) {
        InventoryClickEvent event = new InventoryClickEvent(view, clicked, slot, action);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        if (action == InventoryAction.PICKUP_ALL) {
            view.setCursor(clicked.getItem(slot));
            clicked.setItem(slot, null);
        } else if (action == InventoryAction.PLACE_ALL) {
            clicked.setItem(slot, view.getCursor());
            view.setCursor(null);
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }

    public List<Sound> getSounds() { return sounds; }

    public void hideEntity(JavaPlugin plugin, Item item) { hidden.add(item); }

    public boolean canSee(Item item) { return !hidden.contains(item); }
}
