/*
 * Base for per-unit battle behaviour: each instance is bound to one unit, its own army, the
 * opposing army and a shared speed setting, and attack runs one turn for that unit.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.util.GameSpeedUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class Program {
    protected Unit unit;
    protected Army allyArmy;
    protected Army enemyArmy;
    protected GameSpeedUtil simSpeed;

    public Program(Unit unit, Army allyArmy, Army enemyArmy, GameSpeedUtil simSpeed) {
        this.unit = unit;
        this.allyArmy = allyArmy;
        this.enemyArmy = enemyArmy;
        this.simSpeed = simSpeed;
    }

    /**
     * Compares the given row with each unit's x coordinate, looks only at the enemy army, and
     * keeps units whether they are alive or not.
     */
    protected List<Unit> getUnitsByRow(int row) {
        return enemyArmy.getUnits().stream()
                .filter(unit -> unit.getxCoordinate() == row)
                .collect(Collectors.toList());
    }

    public abstract Unit attack() throws InterruptedException;

}
