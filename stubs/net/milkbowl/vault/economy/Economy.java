// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import org.bukkit.entity.Player;

public class Economy {
    private final HashMap<Player, Double> balances = new HashMap<>();

    public double getBalance(Player player) { return balances.getOrDefault(player, 0.0); }

    /**
     * Returns nothing; Vault's withdrawPlayer returns an EconomyResponse.
     */
    public void withdrawPlayer(Player player, double amount) { balances.put(player, getBalance(player) - amount); }

    public void depositPlayer(Player player, double amount) { balances.put(player, getBalance(player) + amount); }
}
