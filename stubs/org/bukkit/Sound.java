// Stands in for the Minecraft server API: sounds.
package org.bukkit;

public enum Sound {
    NOTE_PLING, ENDERDRAGON_GROWL
}
