/*
 * Checks the breadth-first path finder: a shortest path that detours around living units only, and
 * an empty list when the target is boxed in.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class UnitTargetPathFinderImplTest {
    private final UnitTargetPathFinder pathFinder = new UnitTargetPathFinderImpl();

    private static Unit unit(int x, int y) {
        return new Unit("Pikeman", "Pikeman", 60, 25, 35, x, y);
    }

    @Test
    void shortestPathGoesAroundLivingUnitsOnly() {
        Unit attacker = unit(20, 10);
        Unit target = unit(10, 10);
        List<Unit> units = new ArrayList<>(List.of(attacker, target));
        for (int y = 7; y <= 13; y++) {
            Unit wall = unit(15, y);
            // Only y 8 to 12 are alive, so the dead wall cells at y 7 and 13 can be crossed.
            wall.setAlive(y >= 8 && y <= 12);
            units.add(wall);
        }

        List<Edge> path = pathFinder.getTargetPath(attacker, target, units);

        // The straight distance is 10 steps; detouring through y 7 or 13 adds 3 steps out and 3
        // back, so 16 moves and 17 cells with both ends.
        assertEquals(17, path.size());
        assertEquals(20, path.get(0).getX());
        assertEquals(10, path.get(0).getY());
        assertEquals(10, path.get(16).getX());
        assertEquals(10, path.get(16).getY());
        for (int i = 1; i < path.size(); i++) {
            Edge from = path.get(i - 1);
            Edge to = path.get(i);
            assertEquals(1, Math.abs(from.getX() - to.getX()) + Math.abs(from.getY() - to.getY()));
            assertFalse(to.getX() == 15 && to.getY() >= 8 && to.getY() <= 12);
        }
    }

    @Test
    void walledInTargetCannotBeReached() {
        Unit attacker = unit(24, 0);
        Unit target = unit(0, 0);
        // The target at corner (0,0) has its only two neighbours, (1,0) and (0,1), held by living
        // units.
        List<Unit> units = List.of(attacker, target, unit(1, 0), unit(0, 1));

        assertTrue(pathFinder.getTargetPath(attacker, target, units).isEmpty());
    }
}
