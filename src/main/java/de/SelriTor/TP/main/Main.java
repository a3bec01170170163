/*
 * Plugin entry point: onEnable logs to the console and then calls load, which binds the gm
 * executor and registers the join and quit listener; getCommand gives null unless gm is declared
 * in the plugin descriptor.
 */
package de.SelriTor.TP.main;

import de.SelriTor.TP.commands.CMD_gm;
import de.SelriTor.TP.listener.L_JoinAndQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§8[§4GM§cChanger§8] §7| §aPlugin enabled");

        load();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§8[§4GM§cChanger§8] §7| §cPlugin disabled.");

    }

    public void load(){
        getCommand("gm").setExecutor(new CMD_gm());

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new L_JoinAndQuit(), this);
    }
}
