package gk.skyblock.enchants.anvil;

import gk.skyblock.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class AnvilUse {

    /** Hides an item dropped for a player from every other online player. */
    public static void toggleItemVisibility(Item item, Player player) {
        for (Player other : Bukkit.getOnlinePlayers()) {
            if (other != player) other.hideEntity(Main.getInstance(), item);
        }
    }
}
