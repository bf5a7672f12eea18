/*
 * Item categories, spelled as the stones' reforgeType values in the tests.
 */
package gk.skyblock.utils.enums;

public enum ItemType {
    Sword, Bow, Armor, Helmet, Chestplate, Leggings, Boots, Accessory, Tool
}
