/*
 * Captures standard output and checks both outcome forms of the attack line for the same pair of
 * units.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class PrintBattleLogImplTest {

    @Test
    void printsHealthLeftOrKilled() {
        Unit knight = new Unit("Knight 2", "Knight", 100, 30, 50, 25, 3);
        Unit archer = new Unit("Archer 5", "Archer", 20, 25, 40, 1, 7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream standardOut = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            PrintBattleLog printBattleLog = new PrintBattleLogImpl();
            printBattleLog.printBattleLog(knight, archer);
            // Only the alive flag changes between the calls and health stays 20, yet the second
            // line must say killed, because the flag alone picks the outcome.
            archer.setAlive(false);
            printBattleLog.printBattleLog(knight, archer);
        } finally {
            System.setOut(standardOut);
        }

        // Building the expected text with %n gives the same line separator that printf wrote.
        assertEquals(String.format("Knight 2 (25, 3) attacks Archer 5 (1, 7): 20 health left%n"
                + "Knight 2 (25, 3) attacks Archer 5 (1, 7): killed%n"), out.toString());
    }
}
