/*
 * Returns the steps an attacker takes to reach a target among given units.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

import java.util.List;

public interface UnitTargetPathFinder {
    List<Edge> getTargetPath(Unit attackUnit, Unit targetUnit, List<Unit> existingUnitList);
}
