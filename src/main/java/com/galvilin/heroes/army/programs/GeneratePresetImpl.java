/*
 * Builds an army greedily: templates are ranked by value for cost, then each type in turn is
 * copied up to eleven times while the points budget allows, each copy on a random free cell of a 3
 * by 21 grid.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class GeneratePresetImpl implements GeneratePreset {
    private static final int MAX_UNITS_OF_TYPE = 11;
    private static final int COLUMNS = 3;
    private static final int ROWS = 21;
    private final Random random = new Random();

    @Override
    public Army generate(List<Unit> unitList, int maxPoints) {
        List<Unit> templates = new ArrayList<>(unitList);
        // Ranks by attack per cost, then health per cost, highest first because reversed() flips
        // both keys; for example Pikeman 25/35≈0.71 comes before Swordsman 20/30≈0.67.
        templates.sort(Comparator.comparingDouble((Unit unit) -> (double) unit.getBaseAttack() / unit.getCost())
                .thenComparingDouble(unit -> (double) unit.getHealth() / unit.getCost())
                .reversed());

        List<Edge> freeCells = new ArrayList<>();
        for (int x = 0; x < COLUMNS; x++) {
            for (int y = 0; y < ROWS; y++) {
                freeCells.add(new Edge(x, y));
            }
        }

        List<Unit> units = new ArrayList<>();
        int points = 0;
        for (Unit template : templates) {
            // Ends a type at eleven copies, at the first copy that would exceed maxPoints, or when
            // no cell is left; the next, possibly cheaper, type still gets its turn.
            for (int n = 1; n <= MAX_UNITS_OF_TYPE && points + template.getCost() <= maxPoints
                    && !freeCells.isEmpty(); n++) {
                // Removing the picked cell keeps positions unique, which caps an army at 63 units.
                Edge cell = freeCells.remove(random.nextInt(freeCells.size()));
                units.add(new Unit(template.getName() + " " + n, template.getUnitType(), template.getHealth(),
                        template.getBaseAttack(), template.getCost(), cell.getX(), cell.getY()));
                points += template.getCost();
            }
        }
        return new Army(units);
    }
}
