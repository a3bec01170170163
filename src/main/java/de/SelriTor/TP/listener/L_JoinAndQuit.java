/*
 * Suppresses the server's join and quit broadcasts and greets each joining player by forcing
 * survival mode, playing a growl sound, briefly blinding them and showing a welcome title; both
 * handlers only fire once Main registers this listener.
 */
package de.SelriTor.TP.listener;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class L_JoinAndQuit implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        e.setJoinMessage(null);
        p.setGameMode(GameMode.SURVIVAL);
        p.playSound(p.getLocation(), Sound.ENDERDRAGON_GROWL,3,1);
        // 60 ticks is about three seconds at the normal 20 ticks per second.
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 255));
        p.sendTitle("§aWillkommen§8,", "§6auf diesem Server§8!");
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        e.setQuitMessage(null);
    }
}
