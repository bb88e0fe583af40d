/*
 * Sets up and runs one battle between two generated armies, then prints the winner. Both armies
 * are built from the same four unit templates and point limit, and the player army is mirrored
 * along x so the sides start at opposite ends. Each unit gets a program picked by its side and
 * type, and all programs share one speed setting, one target finder and one path finder. After the
 * simulator returns, the player wins if any of its units is alive; otherwise the computer is named
 * winner.
 */
package com.galvilin.heroes;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.army.programs.GeneratePreset;
import com.galvilin.heroes.army.programs.GeneratePresetImpl;
import com.galvilin.heroes.army.programs.PrintBattleLogImpl;
import com.galvilin.heroes.army.programs.SimulateBattleImpl;
import com.galvilin.heroes.army.programs.SuitableForAttackUnitsFinder;
import com.galvilin.heroes.army.programs.SuitableForAttackUnitsFinderImpl;
import com.galvilin.heroes.army.programs.UnitTargetPathFinder;
import com.galvilin.heroes.army.programs.UnitTargetPathFinderImpl;
import com.galvilin.heroes.army.programs.computer.ComputerArcherProgram;
import com.galvilin.heroes.army.programs.computer.ComputerKnightProgram;
import com.galvilin.heroes.army.programs.computer.ComputerPikemanProgram;
import com.galvilin.heroes.army.programs.computer.ComputerSwordsmanProgram;
import com.galvilin.heroes.army.programs.user.UserArcherProgram;
import com.galvilin.heroes.army.programs.user.UserKnightProgram;
import com.galvilin.heroes.army.programs.user.UserPikemanProgram;
import com.galvilin.heroes.army.programs.user.UserSwordsmanProgram;
import com.galvilin.heroes.util.GameSpeedUtil;

import java.util.List;

public class Main {
    /**
     * Point limit passed to the preset generator, once for each army.
     */
    private static final int MAX_POINTS = 1500;

    public static void main(String[] args) throws InterruptedException {
        // The optional first argument goes through Integer.valueOf, so a non-numeric value ends
        // the program with NumberFormatException; without arguments the speed value is 1.
        GameSpeedUtil gameSpeed = new GameSpeedUtil(args.length > 0 ? Integer.valueOf(args[0]) : 1);
        List<Unit> unitTypes = List.of(
                new Unit("Archer", "Archer", 45, 25, 40, 0, 0),
                new Unit("Swordsman", "Swordsman", 70, 20, 30, 0, 0),
                new Unit("Pikeman", "Pikeman", 60, 25, 35, 0, 0),
                new Unit("Knight", "Knight", 100, 30, 50, 0, 0));

        GeneratePreset generatePreset = new GeneratePresetImpl();
        Army computerArmy = generatePreset.generate(unitTypes, MAX_POINTS);
        Army playerArmy = generatePreset.generate(unitTypes, MAX_POINTS);
        // Mirrors x as 26 - x, so x 0 becomes 26 and x 2 becomes 24. The computer programs look
        // for player units in rows 24 to 26, and the player programs look for computer units in
        // rows 0 to 2.
        playerArmy.getUnits().forEach(unit -> unit.setxCoordinate(26 - unit.getxCoordinate()));

        SuitableForAttackUnitsFinder finder = new SuitableForAttackUnitsFinderImpl();
        UnitTargetPathFinder pathFinder = new UnitTargetPathFinderImpl();
        for (Unit unit : playerArmy.getUnits()) {
            // The default branch catches Knight and any other type string, so a type without its
            // own case gets a knight program.
            unit.setProgram(switch (unit.getUnitType()) {
                case "Archer" -> new UserArcherProgram(unit, playerArmy, computerArmy, gameSpeed);
                case "Swordsman" -> new UserSwordsmanProgram(unit, playerArmy, computerArmy, gameSpeed, finder, pathFinder);
                case "Pikeman" -> new UserPikemanProgram(unit, playerArmy, computerArmy, gameSpeed, finder, pathFinder);
                default -> new UserKnightProgram(unit, playerArmy, computerArmy, gameSpeed, finder, pathFinder);
            });
        }
        for (Unit unit : computerArmy.getUnits()) {
            unit.setProgram(switch (unit.getUnitType()) {
                case "Archer" -> new ComputerArcherProgram(unit, computerArmy, playerArmy, gameSpeed);
                case "Swordsman" -> new ComputerSwordsmanProgram(unit, computerArmy, playerArmy, gameSpeed, finder, pathFinder);
                case "Pikeman" -> new ComputerPikemanProgram(unit, computerArmy, playerArmy, gameSpeed, finder, pathFinder);
                default -> new ComputerKnightProgram(unit, computerArmy, playerArmy, gameSpeed, finder, pathFinder);
            });
        }

        new SimulateBattleImpl(new PrintBattleLogImpl()).simulate(playerArmy, computerArmy);
        boolean playerWins = playerArmy.getUnits().stream().anyMatch(Unit::isAlive);
        System.out.println(playerWins ? "Player wins" : "Computer wins");
    }
}
