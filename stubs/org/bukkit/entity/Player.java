// Stands in for the Minecraft server API: a player; what it receives is printed.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

    private final String name;
    private final Location location = new Location();
    private boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // Permissions that nobody grants belong to operators.
    public boolean hasPermission(String permission) {
        return op;
    }

    /**
     * Returns the same empty Location on every call, while Bukkit returns a new copy of the
     * player's position each time.
     */
    public Location getLocation() {
        return location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " receives: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        System.out.println(name + " game mode is now " + gameMode);
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println(name + " gets " + effect);
    }

    public void sendTitle(String title, String subtitle) {
        System.out.println(name + " sees title " + title + " / " + subtitle);
    }
}
