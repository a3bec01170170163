// Stands in for the Minecraft server API: a plugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    // The command that plugin.yml declares under this name or alias, else null.
    public Command getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }
}
