/*
 * Computer-side melee turn for a swordsman: it picks a random attackable player unit from rows 24
 * to 26, walks to it, deals its base attack, and returns to its start cell. Each step of the walk
 * pauses for the game speed, so a long path means a long turn. The method returns null when there
 * is no target, or the swordsman itself when the path finder gives no steps; in either case
 * nothing is damaged.
 */
package com.galvilin.heroes.army.programs.computer;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.army.programs.Edge;
import com.galvilin.heroes.army.programs.Program;
import com.galvilin.heroes.army.programs.SuitableForAttackUnitsFinder;
import com.galvilin.heroes.army.programs.UnitTargetPathFinder;
import com.galvilin.heroes.util.GameSpeedUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComputerSwordsmanProgram extends Program {
    private final SuitableForAttackUnitsFinder suitableForAttackUnitsFinder;
    private final UnitTargetPathFinder unitTargetPathFinder;

    public ComputerSwordsmanProgram(Unit unit, Army allyArmy, Army enemyArmy, GameSpeedUtil simSpeed,
                             SuitableForAttackUnitsFinder suitableForAttackUnitsFinder,
                             UnitTargetPathFinder unitTargetPathFinder) {
        super(unit, allyArmy, enemyArmy, simSpeed);
        this.suitableForAttackUnitsFinder = suitableForAttackUnitsFinder;
        this.unitTargetPathFinder = unitTargetPathFinder;
    }

    @Override
    public Unit attack() throws InterruptedException {
        List<List<Unit>> rowUnitList = new ArrayList<>();
        // After mirroring, rows 24 to 26 are where player units stand; these lists are not
        // filtered by isAlive.
        for (int i = 24; i < 27; i++) {
            rowUnitList.add(getUnitsByRow(i));
        }

        // False goes with rows 24 to 26 here, while the user programs pass true with rows 0 to 2.
        List<Unit> targetList = suitableForAttackUnitsFinder.getSuitableUnits(rowUnitList, false);
        if (targetList.size() == 0) return null;
        // Here the empty check runs before the shuffle, so an empty finder result is never
        // shuffled.
        Collections.shuffle(targetList);
        Unit target = targetList.get(0);

        // The path finder receives the units of both armies, so every unit on the field is known
        // to it.
        List<Unit> allUnits = new ArrayList<>(enemyArmy.getUnits());
        allUnits.addAll(allyArmy.getUnits());

        List<Edge> targetPath = unitTargetPathFinder.getTargetPath(unit, target, allUnits);
        if (targetPath.isEmpty()) return unit;

        // The swordsman's cell is saved here so it can be restored after the attack.
        Edge startEdge = new Edge(unit.getxCoordinate(), unit.getyCoordinate());

        for (Edge edge: targetPath){
            unit.setxCoordinate(edge.getX());
            unit.setyCoordinate(edge.getY());
            Thread.sleep(simSpeed.getGameSpeed().intValue());
        }

        target.setHealth(target.getHealth() - unit.getBaseAttack());
        if (target.getHealth() <= 0) {
            target.setAlive(false);
        }

        // One pause after the hit, then a jump home without walking; for a 4-step path that gives
        // 5 pauses.
        Thread.sleep(simSpeed.getGameSpeed().intValue());
        unit.setxCoordinate(startEdge.getX());
        unit.setyCoordinate(startEdge.getY());

        return target;
    }
}
