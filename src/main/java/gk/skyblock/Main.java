/*
 * Plugin entry point: enabling stores the instance for the static getters, loads the Vault Economy
 * service into econ and registers AdvancedReforgeUse as an event listener; the reforge command
 * opens the advanced menu for players.
 */
package gk.skyblock;

import gk.skyblock.customitems.menus.AdvancedReforge;
import gk.skyblock.enchants.anvil.AdvancedReforgeUse;

import java.util.Locale;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main instance;
    public Economy econ;

    @Override
    public void onEnable() {
        instance = this;
        econ = Bukkit.getServicesManager().load(Economy.class);
        Bukkit.getPluginManager().registerEvents(new AdvancedReforgeUse(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console senders and other commands return false, so Bukkit shows the usage message.
        if (sender instanceof Player && command.getName().equalsIgnoreCase("reforge")) {
            AdvancedReforge.open((Player) sender);
            return true;
        }
        return false;
    }

    public static Main getInstance() { return instance; }

    public static Main getMain() { return instance; }

    /**
     * Groups thousands with commas: 40000 gives 40,000.
     */
    public static String format(int coins) { return String.format(Locale.ENGLISH, "%,d", coins); }
}
