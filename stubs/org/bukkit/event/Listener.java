// Stands in for the Minecraft server API: holds @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
