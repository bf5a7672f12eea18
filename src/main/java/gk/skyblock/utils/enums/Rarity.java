/*
 * Rarities in rising order with color codes; ReforgeStone's prices and stats depend on this order.
 */
package gk.skyblock.utils.enums;

public enum Rarity {
    COMMON("§f"), UNCOMMON("§a"), RARE("§9"), EPIC("§5"), LEGENDARY("§6"), MYTHIC("§d");

    private final String color;

    Rarity(String color) {
        this.color = color;
    }

    public String getColor() { return color; }
}
