/*
 * Chooses attackable units from enemy units grouped by row, for the side named by the flag.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

import java.util.List;

public interface SuitableForAttackUnitsFinder {
    List<Unit> getSuitableUnits(List<List<Unit>> unitsByRow,
                                boolean isLeftArmyTarget);
}
