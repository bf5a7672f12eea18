// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.*;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private static PluginManager pluginManager;
    private static ServicesManager servicesManager;
    private static long tick;

    public static void reset() {
        players.clear();
        tasks.clear();
        pluginManager = new PluginManager();
        servicesManager = new ServicesManager();
    }

    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    public static List<Player> getOnlinePlayers() { return players; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static ServicesManager getServicesManager() { return servicesManager; }

    /**
     * Keyed by Runnable, so scheduling one twice keeps only the later delay; Bukkit's scheduler
     * would run both.
     */
    public static void schedule(Runnable task, long delay) { tasks.put(task, tick + delay); }

    public static void tick(int ticks) {
        for (int t = 0; t < ticks; t++) {
            tick++;
            for (Runnable task : new ArrayList<>(tasks.keySet())) {
                if (tasks.get(task) == tick) {
                    tasks.remove(task);
                    task.run();
                }
            }
        }
    }
}
