// Stands in for the Minecraft server API: effect types.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS
}
