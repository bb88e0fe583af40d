/*
 * Runs the whole program with argument "0" while capturing standard output, then checks that the
 * last line names a winner and that every earlier line matches the attack-log format.
 */
package com.galvilin.heroes;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MainTest {

    @Test
    void playsABattleAndNamesTheWinner() throws InterruptedException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream standardOut = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[]{"0"});
        } finally {
            // Restored in finally, so a failing run does not leave later tests writing into this
            // buffer.
            System.setOut(standardOut);
        }

        List<String> lines = out.toString().lines().toList();
        String winner = lines.get(lines.size() - 1);
        assertTrue(winner.equals("Player wins") || winner.equals("Computer wins"), winner);
        // More than 39 lines means at least 39 attack lines besides the winner line.
        assertTrue(lines.size() > 39);
        assertTrue(lines.subList(0, lines.size() - 1).stream()
                .allMatch(line -> line.matches("\\w+ \\d+ \\(\\d+, \\d+\\) attacks \\w+ \\d+ \\(\\d+, \\d+\\): "
                        + "(\\d+ health left|killed)")));
    }
}
