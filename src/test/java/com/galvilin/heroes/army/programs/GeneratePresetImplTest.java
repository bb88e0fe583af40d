/*
 * Checks greedy army generation with four templates: which types fill first, total cost within
 * budget, unique cells, grid bounds, and an empty army when the budget is below every cost.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class GeneratePresetImplTest {
    private final List<Unit> templates = List.of(
            new Unit("Archer", "Archer", 45, 25, 40, 0, 0),
            new Unit("Swordsman", "Swordsman", 70, 20, 30, 0, 0),
            new Unit("Pikeman", "Pikeman", 60, 25, 35, 0, 0),
            new Unit("Knight", "Knight", 100, 30, 50, 0, 0));
    private final GeneratePreset generatePreset = new GeneratePresetImpl();

    @Test
    void fillsTheMostEfficientTypesFirstWithinTheBudget() {
        List<Unit> units = generatePreset.generate(templates, 1500).getUnits();

        Map<String, Long> countByType = units.stream()
                .collect(Collectors.groupingBy(Unit::getUnitType, Collectors.counting()));
        // In the order Pikeman, Swordsman, Archer, Knight, eleven of each of the first three cost
        // 385+330+440=1155, leaving 345, which buys 6 Knights at 50 for a total of 1455.
        assertEquals(Map.of("Pikeman", 11L, "Swordsman", 11L, "Archer", 11L, "Knight", 6L), countByType);
        assertEquals(1455, units.stream().mapToInt(Unit::getCost).sum());
        assertEquals(units.size(), units.stream()
                .map(unit -> unit.getxCoordinate() * 100 + unit.getyCoordinate()).distinct().count());
        assertTrue(units.stream().allMatch(unit -> unit.getxCoordinate() >= 0 && unit.getxCoordinate() <= 2
                && unit.getyCoordinate() >= 0 && unit.getyCoordinate() <= 20));
    }

    @Test
    void fillsTheRestWithACheaperTypeAndGivesNoUnitsBelowEveryCost() {
        Army army = generatePreset.generate(templates, 100);
        // With a budget of 100, two Pikemen cost 70 and a third would reach 105, so the loop moves
        // on and one Swordsman brings the total to exactly 100.
        assertEquals(List.of("Pikeman 1", "Pikeman 2", "Swordsman 1"),
                army.getUnits().stream().map(Unit::getName).toList());

        // 29 is below the cheapest cost of 30, so no unit fits.
        assertTrue(generatePreset.generate(templates, 29).getUnits().isEmpty());
    }
}
