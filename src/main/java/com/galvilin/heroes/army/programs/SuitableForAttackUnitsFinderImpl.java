/*
 * Returns the living units that no living unit shields from the attacker's side in the same row.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

import java.util.List;
import java.util.stream.Collectors;

public class SuitableForAttackUnitsFinderImpl implements SuitableForAttackUnitsFinder {

    @Override
    public List<Unit> getSuitableUnits(List<List<Unit>> unitsByRow, boolean isLeftArmyTarget) {
        List<Unit> livingUnits = unitsByRow.stream()
                .flatMap(List::stream)
                .filter(Unit::isAlive)
                .toList();
        // A left-army unit is covered by a living one at x+1, a right-army unit by one at x-1; for
        // example a left unit at (1,5) is covered by a living unit at (2,5).
        int attackerSide = isLeftArmyTarget ? 1 : -1;
        return livingUnits.stream()
                .filter(unit -> livingUnits.stream().noneMatch(other ->
                        other.getxCoordinate() == unit.getxCoordinate() + attackerSide
                                && other.getyCoordinate() == unit.getyCoordinate()))
                .collect(Collectors.toList());
    }
}
