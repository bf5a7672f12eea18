// Stand-in for Bukkit's Player: inventory, open menu, clicks, commands, sounds and hidden entities.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends Entity implements CommandSender {
    private final Inventory inventory = new Inventory(36, "Inventory");
    private final Set<Entity> hidden = new HashSet<>();
    private final List<Sound> sounds = new ArrayList<>();
    private InventoryView view;

    public Player(Location location) {
        super(location);
        Bukkit.getOnlinePlayers().add(this);
    }

    public Inventory getInventory() { return inventory; }

    public InventoryView getOpenInventory() { return view; }

    public InventoryView openInventory(Inventory top) { return view = new InventoryView(top, this); }

    public void closeInventory() {
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        view = null;
    }

    /** Hands the typed command to the plugins. */
    public void performCommand(String name) {
        for (JavaPlugin plugin : Bukkit.getPluginManager().getPlugins()) {
            plugin.onCommand(this, new Command(name), name, new String[0]);
        }
    }

    /** Fires the click and, unless a listener cancelled it, applies it. */
    public void click(Inventory clicked, int slot, InventoryAction action) {
        InventoryView open = view;
        InventoryClickEvent event = new InventoryClickEvent(open, clicked, slot, action);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        if (action == InventoryAction.PICKUP_ALL) {
            open.setCursor(clicked.getItem(slot));
            clicked.setItem(slot, null);
        } else if (action == InventoryAction.PLACE_ALL) {
            clicked.setItem(slot, open.getCursor());
            open.setCursor(null);
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }

    public List<Sound> getSounds() { return sounds; }

    public void hideEntity(JavaPlugin plugin, Entity entity) { hidden.add(entity); }

    public boolean canSee(Entity entity) { return !hidden.contains(entity); }
}
