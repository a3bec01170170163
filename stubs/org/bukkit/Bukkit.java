// Stands in for the Minecraft server API: the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    // Online players only: null for a name that is offline or unknown.
    public static Player getPlayer(String name) {
        return server.online.get(name);
    }
}
