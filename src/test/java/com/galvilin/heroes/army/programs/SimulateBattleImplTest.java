/*
 * Drives SimulateBattleImpl with a recording lambda in place of the printer. One test checks that
 * a two-against-two battle ends with one side wiped out and no unit logged as its own target; the
 * other checks that the higher base attack acts first and a unit it kills does not act.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.army.programs.computer.ComputerArcherProgram;
import com.galvilin.heroes.army.programs.computer.ComputerPikemanProgram;
import com.galvilin.heroes.army.programs.computer.ComputerSwordsmanProgram;
import com.galvilin.heroes.army.programs.user.UserArcherProgram;
import com.galvilin.heroes.army.programs.user.UserKnightProgram;
import com.galvilin.heroes.util.GameSpeedUtil;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SimulateBattleImplTest {
    private final GameSpeedUtil speed = new GameSpeedUtil(0);
    /**
     * Each entry records attacker and target in that order, taken from each call the simulator
     * makes to the logger.
     */
    private final List<Unit[]> log = new ArrayList<>();
    /**
     * The lambda works because PrintBattleLog is used here as a single-method interface; it only
     * records, so nothing is printed.
     */
    private final SimulateBattle simulateBattle =
            new SimulateBattleImpl((attacker, target) -> log.add(new Unit[]{attacker, target}));

    @Test
    void fightsUntilOneArmyIsWipedOut() throws InterruptedException {
        SuitableForAttackUnitsFinder finder = new SuitableForAttackUnitsFinderImpl();
        UnitTargetPathFinder pathFinder = new UnitTargetPathFinderImpl();
        Unit knight = new Unit("Knight 1", "Knight", 100, 30, 50, 25, 3);
        Unit archer = new Unit("Archer 1", "Archer", 45, 25, 40, 26, 8);
        Unit swordsman = new Unit("Swordsman 1", "Swordsman", 70, 20, 30, 2, 3);
        Unit pikeman = new Unit("Pikeman 1", "Pikeman", 60, 25, 35, 1, 10);
        Army player = new Army(List.of(knight, archer));
        Army computer = new Army(List.of(swordsman, pikeman));
        // Every unit is given a program before simulate runs, since simulate calls
        // getProgram().attack() with no null check.
        knight.setProgram(new UserKnightProgram(knight, player, computer, speed, finder, pathFinder));
        archer.setProgram(new UserArcherProgram(archer, player, computer, speed));
        swordsman.setProgram(new ComputerSwordsmanProgram(swordsman, computer, player, speed, finder, pathFinder));
        pikeman.setProgram(new ComputerPikemanProgram(pikeman, computer, player, speed, finder, pathFinder));

        simulateBattle.simulate(player, computer);

        assertTrue(player.getUnits().stream().noneMatch(Unit::isAlive)
                || computer.getUnits().stream().noneMatch(Unit::isAlive));
        assertFalse(log.isEmpty());
        // Matches the simulator's rule that a target equal to its attacker is never logged.
        assertTrue(log.stream().allMatch(entry -> entry[0] != entry[1]));
    }

    @Test
    void strongestAttacksFirstAndTheDeadDoNotAttack() throws InterruptedException {
        // Both units start with 10 health; strong has base attack 30 against weak's 25, so strong
        // acts first in the round.
        Unit weak = new Unit("Archer 1", "Archer", 10, 25, 40, 26, 0);
        Unit strong = new Unit("Archer 1", "Archer", 10, 30, 40, 0, 0);
        Army player = new Army(List.of(weak));
        Army computer = new Army(List.of(strong));
        weak.setProgram(new UserArcherProgram(weak, player, computer, speed));
        strong.setProgram(new ComputerArcherProgram(strong, computer, player, speed));

        simulateBattle.simulate(player, computer);

        // Strong still has all 10 health: its shot killed weak, and the alive check then skipped
        // weak before it could act, ending the battle.
        assertEquals(10, strong.getHealth());
        assertFalse(weak.isAlive());
        // Exactly one entry, since only strong's attack produced a target.
        assertEquals(1, log.size());
    }
}
