/*
 * Runs the plugin end to end by feeding scripted console lines to a fresh stub Server and checking
 * everything it prints for the exact messages, sounds and game-mode changes expected. run swaps
 * System.out for a UTF-8 buffer while the server reads the lines, so the output keeps the order
 * the plugin produced it in. Commands need Alice joined and opped first, because the stub grants
 * permissions only to operators.
 */
package de.SelriTor.TP;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.SelriTor.TP.utils.Data;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Feeds console lines to the stand-in server, as the start does, and reads what it prints.
class PluginTest {

    static final String[] MODES = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
    static final String USAGE = "Bitte verwende§8: /§6gm §8<§60§8, §61§8, §62§8, §63§8> <§6Spieler§8>";
    /**
     * Each check appends the pitch and closing parenthesis: 2.0) follows a success and 0.0)
     * follows a refusal.
     */
    static final String PLING = " hears NOTE_PLING (volume 3.0, pitch ";

    static String run(String... lines) throws Exception {
        PrintStream standardOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // The lines are joined with newlines so readLine returns them one by one; when they
            // run out without stop, the loop still ends and onDisable still runs.
            new Server().run(new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            // Restored in finally so that a server run that throws does not leave later tests
            // printing into this buffer.
            System.setOut(standardOut);
        }
        return out.toString("UTF-8");
    }

    static String asOperator(String command) throws Exception {
        return run("join Alice", "op Alice", "Alice " + command);
    }

    @Test
    void enablesAndDisables() throws Exception {
        String out = run("stop");
        assertTrue(out.startsWith("[Console] " + Data.Prefix + "§aPlugin enabled\n"));
        assertTrue(out.endsWith("[Console] " + Data.Prefix + "§cPlugin disabled.\n"));
    }

    @Test
    void setsOwnGameMode() throws Exception {
        for (int mode = 0; mode < 4; mode++) {
            String out = asOperator("/gm " + mode);
            assertTrue(out.contains("Alice receives: " + Data.Prefix + "§aDu bist nun im §6Gamemode " + mode
                    + "\nAlice" + PLING + "2.0)\nAlice game mode is now " + MODES[mode] + "\n"));
            // The stub echoes /gm back only when the executor returns false, so its absence shows
            // the command reported success.
            assertFalse(out.contains("Alice receives: /gm\n"));
        }
    }

    @Test
    void setsAnotherPlayersGameMode() throws Exception {
        for (int mode = 0; mode < 4; mode++) {
            assertTrue(run("join Alice", "join Bob", "op Alice", "Alice /gm " + mode + " Bob").contains("Alice receives: " + Data.Prefix
                    + "§aDer Spieler §6Bob §aist nun im §6Gamemode " + mode + "\nAlice" + PLING + "2.0)\nBob receives: " + Data.Prefix
                    + "§aDer Spieler §6Alice §ahat dich in den §6Gamemode " + mode + " §agesetzt!\nBob" + PLING + "2.0)\nBob game mode is now " + MODES[mode] + "\n"));
        }
    }

    @Test
    void refuses() throws Exception {
        String refused = Data.Prefix + "§c" + USAGE + "\nAlice" + PLING + "0.0)\n";
        assertTrue(asOperator("/gm").contains(refused));
        // An out-of-range mode given alone expects the usage in §a, not the §c used for the other
        // refusals.
        assertTrue(asOperator("/gm 4").contains(Data.Prefix + "§a" + USAGE + "\nAlice" + PLING + "0.0)\n"));
        assertTrue(asOperator("/gm 4 Alice").contains(refused));
        assertTrue(asOperator("/gm 1 Alice Alice").contains(refused));
        // Bob never joined, so the lookup finds no online player of that name.
        assertTrue(asOperator("/gm 1 Bob").contains(Data.Prefix + "§cDieser Spieler ist nicht Online!\nAlice" + PLING + "0.0)\n"));
        // Without op, Alice gets the no-permission text, and the bare console line is refused
        // because the console is not a player.
        String out = run("join Alice", "Alice /gm 1", "/gm 1 Alice");
        assertTrue(out.contains("Alice receives: " + Data.noPermissions + "\n[Console] " + Data.Prefix + "§cDazu musst du ein Spieler sein!\n"));
        assertFalse(out.contains("CREATIVE"));
    }

    @Test
    void aliasesReachTheSameCommand() throws Exception {
        assertTrue(asOperator("/gamemode 1").contains("Alice game mode is now CREATIVE"));
        assertTrue(asOperator("/we 2").contains("Alice game mode is now ADVENTURE"));
    }

    @Test
    void joinAndQuit() throws Exception {
        String out = run("join Alice", "op Alice", "Alice /gm 1", "quit Alice", "join Alice");
        // Both default messages must be replaced, since the stub prints any join or quit message
        // that is left non-null.
        assertFalse(out.contains("joined the game") || out.contains("left the game"));
        // The stub keeps Alice's Player across quit and join, so the SURVIVAL reset and welcome
        // effects after CREATIVE come from the plugin's own join handling.
        assertTrue(out.substring(out.indexOf("CREATIVE")).contains("Alice game mode is now SURVIVAL\nAlice hears ENDERDRAGON_GROWL (volume 3.0, pitch 1.0)\n"
                + "Alice gets BLINDNESS (60 ticks, amplifier 255)\nAlice sees title §aWillkommen§8, / §6auf diesem Server§8!\n"));
    }
}
