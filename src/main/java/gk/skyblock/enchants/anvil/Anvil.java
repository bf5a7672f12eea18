/*
 * Names the anvil-use sound played once a reforge is paid.
 */
package gk.skyblock.enchants.anvil;

import org.bukkit.Sound;

public class Anvil {
    public static final Sound use = Sound.ANVIL_USE;
}
