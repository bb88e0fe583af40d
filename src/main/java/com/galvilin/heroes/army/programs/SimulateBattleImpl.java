/*
 * Runs rounds until one army has no living unit: each round merges both armies' living units,
 * orders them by base attack from highest, and lets each run its program's attack. A result is
 * logged only when it is non-null and not the attacker itself.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SimulateBattleImpl implements SimulateBattle {
    private final PrintBattleLog printBattleLog;

    public SimulateBattleImpl(PrintBattleLog printBattleLog) {
        this.printBattleLog = printBattleLog;
    }

    @Override
    public void simulate(Army playerArmy, Army computerArmy) throws InterruptedException {
        while (hasLivingUnit(playerArmy) && hasLivingUnit(computerArmy)) {
            List<Unit> turnOrder = new ArrayList<>(playerArmy.getUnits());
            turnOrder.addAll(computerArmy.getUnits());
            turnOrder.removeIf(unit -> !unit.isAlive());
            turnOrder.sort(Comparator.comparingInt(Unit::getBaseAttack).reversed());

            for (Unit attacker : turnOrder) {
                // turnOrder is built once per round, so a unit killed earlier in the same round is
                // still in it and must be skipped here.
                if (!attacker.isAlive()) continue;
                Unit target = attacker.getProgram().attack();
                if (target != null && target != attacker) {
                    printBattleLog.printBattleLog(attacker, target);
                }
            }
        }
    }

    private boolean hasLivingUnit(Army army) {
        return army.getUnits().stream().anyMatch(Unit::isAlive);
    }
}
