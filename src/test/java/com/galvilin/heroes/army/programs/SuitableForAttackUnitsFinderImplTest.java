/*
 * Checks which units count as open for each army side, including that dead units neither qualify
 * nor cover the unit behind them.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class SuitableForAttackUnitsFinderImplTest {
    private final SuitableForAttackUnitsFinder finder = new SuitableForAttackUnitsFinderImpl();

    private static Unit unit(String name, int x, int y, boolean alive) {
        Unit unit = new Unit(name, "Knight", 100, 30, 50, x, y);
        unit.setAlive(alive);
        return unit;
    }

    @Test
    void leftArmyUnitsAreOpenWhenTheirRightNeighbourIsFree() {
        // covered at (1,5) has the living front at (2,5) on its right.
        Unit covered = unit("covered", 1, 5, true);
        Unit front = unit("front", 2, 5, true);
        // The dead unit at (1,7) does not shield behindDead at (0,7), and being dead it is not
        // returned either.
        Unit behindDead = unit("behindDead", 0, 7, true);
        Unit dead = unit("dead", 1, 7, false);
        List<Unit> suitable = finder.getSuitableUnits(
                List.of(List.of(behindDead), List.of(covered, dead), List.of(front)), true);

        assertEquals(Set.of(front, behindDead), Set.copyOf(suitable));
        // The size check catches duplicates that Set.copyOf would merge.
        assertEquals(2, suitable.size());
    }

    @Test
    void rightArmyUnitsAreOpenWhenTheirLeftNeighbourIsFree() {
        Unit front = unit("front", 24, 4, true);
        // For the right army the covering neighbour sits at x-1, so covered at 25 is shielded by
        // front at 24, and the dead unit at (25,6) leaves behindDead at (26,6) open.
        Unit covered = unit("covered", 25, 4, true);
        Unit dead = unit("dead", 25, 6, false);
        Unit behindDead = unit("behindDead", 26, 6, true);
        List<Unit> suitable = finder.getSuitableUnits(
                List.of(List.of(front), List.of(covered, dead), List.of(behindDead)), false);

        assertEquals(Set.of(front, behindDead), Set.copyOf(suitable));
        assertEquals(2, suitable.size());
    }
}
