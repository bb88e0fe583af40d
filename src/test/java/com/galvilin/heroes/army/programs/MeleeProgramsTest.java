/*
 * Checks that the user knight and computer pikeman programs pick the enemy not covered by a
 * neighbour on their side, deal their base attack to it, leave the covered enemy untouched, and
 * are found on their starting cell afterwards.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.army.programs.computer.ComputerPikemanProgram;
import com.galvilin.heroes.army.programs.user.UserKnightProgram;
import com.galvilin.heroes.util.GameSpeedUtil;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MeleeProgramsTest {
    private final SuitableForAttackUnitsFinder finder = new SuitableForAttackUnitsFinderImpl();
    private final UnitTargetPathFinder pathFinder = new UnitTargetPathFinderImpl();
    private final GameSpeedUtil speed = new GameSpeedUtil(0);

    @Test
    void userKnightStrikesAnOpenComputerUnitAndGoesBack() throws InterruptedException {
        Unit knight = new Unit("Knight 1", "Knight", 100, 30, 50, 25, 3);
        // Archer 2 at (1,3) is covered by this living unit at (2,3), while (3,3) is empty, so only
        // this one is open.
        Unit open = new Unit("Archer 1", "Archer", 45, 25, 40, 2, 3);
        Unit covered = new Unit("Archer 2", "Archer", 45, 25, 40, 1, 3);
        Army player = new Army(List.of(knight));
        Army computer = new Army(List.of(open, covered));

        Unit target = new UserKnightProgram(knight, player, computer, speed, finder, pathFinder).attack();

        assertSame(open, target);
        // 45 health minus the knight's base attack of 30 leaves 15.
        assertEquals(15, open.getHealth());
        assertEquals(45, covered.getHealth());
        assertEquals(25, knight.getxCoordinate());
        assertEquals(3, knight.getyCoordinate());
    }

    @Test
    void computerPikemanKillsAnOpenPlayerUnitAndGoesBack() throws InterruptedException {
        Unit pikeman = new Unit("Pikeman 1", "Pikeman", 60, 25, 35, 1, 10);
        // Swordsman 2 at (25,10) has this living unit at (24,10) on its left, so it is covered;
        // (23,10) is empty, leaving this one open.
        Unit open = new Unit("Swordsman 1", "Swordsman", 20, 20, 30, 24, 10);
        Unit covered = new Unit("Swordsman 2", "Swordsman", 70, 20, 30, 25, 10);
        Army computer = new Army(List.of(pikeman));
        Army player = new Army(List.of(open, covered));

        Unit target = new ComputerPikemanProgram(pikeman, computer, player, speed, finder, pathFinder).attack();

        assertSame(open, target);
        // Its 20 health is below the pikeman's attack of 25, so it must be dead afterwards.
        assertFalse(open.isAlive());
        assertEquals(70, covered.getHealth());
        assertEquals(1, pikeman.getxCoordinate());
        assertEquals(10, pikeman.getyCoordinate());
    }
}
