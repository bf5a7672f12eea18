/*
 * Holds one reforge stone's name, limits and bonus text, and fills costMap and rarityMap once at
 * construction with a coin price and a stat line for every rarity.
 */
package gk.skyblock.utils;

import gk.skyblock.utils.enums.Rarity;

import java.util.EnumMap;
import java.util.Map;

// From COMMON up, a stone's cost doubles and its stat grows by the base.
public class ReforgeStone {
    private final String name;
    private final String applyAbility;
    private final String applyRarity;
    public final Map<Rarity, Integer> costMap = new EnumMap<Rarity, Integer>(Rarity.class);
    public final Map<Rarity, String> rarityMap = new EnumMap<Rarity, String>(Rarity.class);
    public final String bonusLoreName;
    public final String bonusLore;

    public ReforgeStone(String name, String applyAbility, String applyRarity, int cost, int stat, String statName, String bonusLoreName, String bonusLore) {
        this.name = name;
        this.applyAbility = applyAbility;
        this.applyRarity = applyRarity;
        for (Rarity rarity : Rarity.values()) {
            // Shifting by the ordinal multiplies by 2 to that power: Honed's 5000 at EPIC (ordinal
            // 3) costs 40000.
            costMap.put(rarity, cost << rarity.ordinal());
            // Honed's 3 Strength at EPIC gives +12 Strength, at MYTHIC +18 Strength.
            rarityMap.put(rarity, "+" + stat * (rarity.ordinal() + 1) + " " + statName);
        }
        this.bonusLoreName = bonusLoreName;
        this.bonusLore = bonusLore;
    }

    public String getName() { return name; }

    public String getApplyAbility() { return applyAbility; }

    public String getApplyRarity() { return applyRarity; }
}
