/*
 * Computer-side ranged turn: the archer hits one randomly chosen living player unit, with no range
 * check and without moving, and returns it, or null when none is alive.
 */
package com.galvilin.heroes.army.programs.computer;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.army.programs.Program;
import com.galvilin.heroes.util.GameSpeedUtil;

import java.util.ArrayList;
import java.util.Collections;

public class ComputerArcherProgram extends Program {

    public ComputerArcherProgram(Unit unit, Army allyArmy, Army enemyArmy, GameSpeedUtil simSpeed) {
        super(unit, allyArmy, enemyArmy, simSpeed);
    }

    @Override
    public Unit attack() throws InterruptedException {
        // Stream.toList gives an unmodifiable list, so it is copied into an ArrayList before
        // Collections.shuffle reorders it.
        ArrayList<Unit> targetList = new ArrayList<>(enemyArmy.getUnits().stream()
                .filter(Unit::isAlive)
                .toList());
        Collections.shuffle(targetList);
        if (targetList.size() == 0) return null;
        Unit target = targetList.get(0);

        // Base attack comes straight off health; with 30 health and base attack 25 the target
        // keeps 5 and stays alive, and a second hit leaves -20 and marks it dead.
        target.setHealth(target.getHealth() - unit.getBaseAttack());
        Thread.sleep(simSpeed.getGameSpeed().intValue());
        if (target.getHealth() <= 0) {
            target.setAlive(false);
        }
        return target;
    }
}
