/*
 * Reforge constants, each holding the word shown for it, such as Sharp.
 */
package gk.skyblock.utils.enums;

public enum Reforge {
    SHARP("Sharp"), FAST("Fast"), FAIR("Fair"), HEAVY("Heavy"), LIGHT("Light"), CLEAN("Clean");

    private final String name;

    Reforge(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
