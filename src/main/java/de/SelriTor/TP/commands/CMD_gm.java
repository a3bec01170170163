/*
 * Handles the gm command for players holding the system.gm permission. With one argument it
 * switches the sender's own game mode, and with two it switches the named online player's mode and
 * tells both players. Mode digits 0 to 3 map to survival, creative, adventure and spectator. Any
 * other digit, argument count or missing target, and a sender without the permission or not a
 * player, gets a prefixed chat reply instead. Success replies play a note sound at pitch 2, and
 * most error replies play one at pitch 0.
 */
package de.SelriTor.TP.commands;

import de.SelriTor.TP.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_gm implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // p is null for console senders; it is only dereferenced inside the instanceof check
        // below, so that check must stay ahead of any use of p.
        Player p = s instanceof Player ? (Player) s : null;
        // The name is compared rather than assumed, so this executor answers to gm, gamemode or we
        // if those commands are routed to it; any other name falls through to return true with no
        // reply.
        if(cmd.getName().equalsIgnoreCase("gm") || cmd.getName().equalsIgnoreCase("gamemode") || cmd.getName().equalsIgnoreCase("we")){
            if(s instanceof Player) {
                if(p.hasPermission("system.gm")) {
                    // No arguments at all: show the usage line with the low-pitch error sound.
                    if (args.length == 0) {
                        p.sendMessage(Data.Prefix + "§cBitte verwende§8: /§6gm §8<§60§8, §61§8, §62§8, §63§8> <§6Spieler§8>");
                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 0);
                    } else if (args.length == 1) {
                        // The digits are compared as whole strings, so "1" selects creative while
                        // "01", "c" or "creative" fall through to the usage reply below.
                        if (args[0].equalsIgnoreCase("0")) {
                            p.sendMessage(Data.Prefix + "§aDu bist nun im §6Gamemode 0");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                            // The confirmation and sound are sent before the mode actually
                            // changes.
                            p.setGameMode(GameMode.SURVIVAL);
                        } else if (args[0].equalsIgnoreCase("1")) {
                            p.sendMessage(Data.Prefix + "§aDu bist nun im §6Gamemode 1");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                            p.setGameMode(GameMode.CREATIVE);
                        } else if (args[0].equalsIgnoreCase("2")) {
                            p.sendMessage(Data.Prefix + "§aDu bist nun im §6Gamemode 2");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                            p.setGameMode(GameMode.ADVENTURE);
                        } else if (args[0].equalsIgnoreCase("3")) {
                            p.sendMessage(Data.Prefix + "§aDu bist nun im §6Gamemode 3");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                            p.setGameMode(GameMode.SPECTATOR);
                        } else {
                            p.sendMessage(Data.Prefix + "§aBitte verwende§8: /§6gm §8<§60§8, §61§8, §62§8, §63§8> <§6Spieler§8>");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 0);
                        }
                    } else if (args.length == 2) {
                        // getPlayer yields null when no online player matches. args[0] is only
                        // checked after the target is found, so an unknown name reports "not
                        // online" even when the mode digit is also invalid.
                        Player t = Bukkit.getPlayer(args[1]);
                        if (t != null) {
                            if (args[0].equalsIgnoreCase("0")) {
                                p.sendMessage(Data.Prefix + "§aDer Spieler §6" + t.getName() + " §aist nun im §6Gamemode 0");
                                p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                                // The target may be the sender themselves, in which case they
                                // receive both the sender and the target message.
                                t.sendMessage(Data.Prefix + "§aDer Spieler §6" + p.getName() + " §ahat dich in den §6Gamemode 0 §agesetzt!");
                                t.playSound(t.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.setGameMode(GameMode.SURVIVAL);
                            } else if (args[0].equalsIgnoreCase("1")) {
                                p.sendMessage(Data.Prefix + "§aDer Spieler §6" + t.getName() + " §aist nun im §6Gamemode 1");
                                p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.sendMessage(Data.Prefix + "§aDer Spieler §6" + p.getName() + " §ahat dich in den §6Gamemode 1 §agesetzt!");
                                t.playSound(t.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.setGameMode(GameMode.CREATIVE);
                            } else if (args[0].equalsIgnoreCase("2")) {
                                p.sendMessage(Data.Prefix + "§aDer Spieler §6" + t.getName() + " §aist nun im §6Gamemode 2");
                                p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.sendMessage(Data.Prefix + "§aDer Spieler §6" + p.getName() + " §ahat dich in den §6Gamemode 2 §agesetzt!");
                                t.playSound(t.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.setGameMode(GameMode.ADVENTURE);
                            } else if (args[0].equalsIgnoreCase("3")) {
                                p.sendMessage(Data.Prefix + "§aDer Spieler §6" + t.getName() + " §aist nun im §6Gamemode 3");
                                p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.sendMessage(Data.Prefix + "§aDer Spieler §6" + p.getName() + " §ahat dich in den §6Gamemode 3 §agesetzt!");
                                t.playSound(t.getLocation(), Sound.NOTE_PLING, 3, 2);
                                t.setGameMode(GameMode.SPECTATOR);
                            } else {
                                p.sendMessage(Data.Prefix + "§cBitte verwende§8: /§6gm §8<§60§8, §61§8, §62§8, §63§8> <§6Spieler§8>");
                                p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 0);
                            }
                        } else {
                            p.sendMessage(Data.Prefix + "§cDieser Spieler ist nicht Online!");
                            p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 0);
                        }
                    } else {
                        // Three or more arguments get the same usage reply as no arguments.
                        p.sendMessage(Data.Prefix + "§cBitte verwende§8: /§6gm §8<§60§8, §61§8, §62§8, §63§8> <§6Spieler§8>");
                        p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 0);
                    }
                }else{
                    // Unlike the other error replies, a missing permission plays no sound.
                    p.sendMessage(Data.Prefix + "§cDazu hast du keine Rechte!");
                }
            }else{
                // Console and other non-player senders are refused, even with a target name,
                // because every branch above uses p as the acting player.
                s.sendMessage(Data.Prefix + "§cDazu musst du ein Spieler sein!");
            }
        }
        // Returning true on every path keeps Bukkit from also printing the command's usage text,
        // since each error case already sends its own reply.
        return true;
    }
}
