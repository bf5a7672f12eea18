// Example playing the server's part: a player reforging a sword.
package example;

import static org.bukkit.event.inventory.InventoryAction.*;

import java.util.Properties;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static Player start(double coins) throws Exception {
        Bukkit.reset();
        Economy economy = new Economy();
        Bukkit.getServicesManager().register(Economy.class, economy);
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, so only flat key: value lines work; Bukkit parses
        // it as YAML.
        yml.load(Example.class.getResourceAsStream("/plugin.yml"));
        Bukkit.getPluginManager().enablePlugin((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance());
        Player player = new Player(new Location(new World()));
        economy.depositPlayer(player, coins);
        return player;
    }

    public static ItemStack item(Material type, String name, Object... tags) {
        ItemStack item = new ItemStack(type, 1, (short) 0);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        NBTTagCompound tag = new NBTTagCompound();
        for (int i = 0; i < tags.length; i += 2) {
            if (tags[i + 1] instanceof Integer) tag.setInt((String) tags[i], (Integer) tags[i + 1]);
            else tag.setString((String) tags[i], (String) tags[i + 1]);
        }
        net.minecraft.server.v1_8_R3.ItemStack nms = CraftItemStack.asNMSCopy(item);
        nms.setTag(tag);
        return CraftItemStack.asBukkitCopy(nms);
    }

    public static void put(Player player, ItemStack item, int slot) {
        int from = player.getInventory().firstEmpty();
        player.getInventory().setItem(from, item);
        player.click(player.getInventory(), from, PICKUP_ALL);
        player.click(player.getOpenInventory().getTopInventory(), slot, PLACE_ALL);
    }

    public static String show(ItemStack item) {
        return item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore();
    }

    public static void main(String[] args) throws Exception {
        Player player = start(50000);
        player.performCommand("reforge");
        Inventory menu = player.getOpenInventory().getTopInventory();
        put(player, item(Material.DIAMOND_SWORD, "§5Sharp Diamond Sword", "rarity", "EPIC"), 29);
        put(player, item(Material.SKULL_ITEM, "§9Honed Stone", "reforge", "Honed", "reforgeType", "Sword", "reforgeId", 1), 33);
        Bukkit.tick(2);
        System.out.println("Preview in 13: " + show(menu.getItem(13)));
        System.out.println("Anvil in 22: " + show(menu.getItem(22)));
        player.click(menu, 22, PICKUP_ALL);
        System.out.println("Balance after paying: " + Bukkit.getServicesManager().load(Economy.class).getBalance(player));
        player.click(menu, 13, PICKUP_ALL);
        player.click(player.getInventory(), 8, PLACE_ALL);
        Bukkit.tick(5);
        player.closeInventory();
        for (int i = 0; i < 36; i++) {
            if (player.getInventory().getItem(i) != null) System.out.println("Inventory slot " + i + ": " + show(player.getInventory().getItem(i)));
        }
    }
}
