// Stands in for the Minecraft server: loads plugin.yml, enables the plugin, runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final CommandSender console = message -> System.out.println("[Console] " + message);
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> online = new HashMap<>();
    // Players keep what they had when they come back, as the world saves them.
    private final Map<String, Player> known = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new Server().run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    // Lines: "join NAME", "quit NAME", "op NAME", "NAME /LABEL ARGS...", "/LABEL ARGS..." and "stop".
    public void run(BufferedReader input) throws Exception {
        Bukkit.server = this;
        // Reads plugin.yml from the classpath root, whereas a real server reads it from the
        // plugin's jar.
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, List<String>>> declared = (Map) description.get("commands");
        for (Map.Entry<String, Map<String, List<String>>> entry : declared.entrySet()) {
            Command command = new Command(entry.getKey());
            commands.put(entry.getKey(), command);
            for (String alias : entry.getValue().get("aliases")) {
                commands.put(alias, command);
            }
        }
        // Built with the no-argument constructor and enabled at once, with no onLoad call before
        // onEnable as a real server makes.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        String line;
        while ((line = input.readLine()) != null && !line.equals("stop")) {
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                Player player = known.computeIfAbsent(words[1], Player::new);
                online.put(words[1], player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
                pluginManager.callEvent(event);
                // Prints the join message once to standard output, while Bukkit sends it to every
                // online player.
                broadcast(event.getJoinMessage());
            } else if (words[0].equals("quit")) {
                PlayerQuitEvent event = new PlayerQuitEvent(online.remove(words[1]), words[1] + " left the game");
                pluginManager.callEvent(event);
                broadcast(event.getQuitMessage());
            } else if (words[0].equals("op")) {
                online.get(words[1]).setOp(true);
            } else if (line.startsWith("/")) {
                dispatch(console, words);
            } else {
                dispatch(online.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }

    private void broadcast(String message) {
        if (message != null) {
            System.out.println(message);
        }
    }

    // words[0] is "/LABEL", the rest are the arguments.
    private void dispatch(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        Command command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + label);
        } else if (!command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length))) {
            // A command that returns false gets its usage shown, "/LABEL" when plugin.yml gives none.
            sender.sendMessage("/" + label);
        }
    }
}
