package gk.skyblock.customitems;

import gk.skyblock.utils.ReforgeStone;

import java.util.HashMap;
import java.util.Map;

// A stone item carries the tags reforge (the stone's name), reforgeType and reforgeId.
public class ReforgeStones {
    public static final Map<Integer, ReforgeStone> stoneMap = new HashMap<Integer, ReforgeStone>();

    static {
        stoneMap.put(1, new ReforgeStone("Honed", "", "", 5000, 3, "Strength", "", ""));
        stoneMap.put(2, new ReforgeStone("Stalwart", "", "EPIC", 10000, 5, "Defense", "Stalwart Bonus", "§7Take §a5% §7less damage from monsters."));
        stoneMap.put(3, new ReforgeStone("Arcane", "ARCANE_BOLT", "", 8000, 10, "Intelligence", "", ""));
    }
}
