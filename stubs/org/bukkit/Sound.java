// Stand-in for Bukkit's Sound (1.8).
package org.bukkit;

public enum Sound {
    ANVIL_USE
}
