/*
 * Prints one line per attack with both units' names and coordinates, ending in the target's
 * remaining health, or "killed" when its alive flag is false.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

public class PrintBattleLogImpl implements PrintBattleLog {

    @Override
    public void printBattleLog(Unit attacker, Unit target) {
        String outcome = target.isAlive() ? target.getHealth() + " health left" : "killed";
        System.out.printf("%s (%d, %d) attacks %s (%d, %d): %s%n",
                attacker.getName(), attacker.getxCoordinate(), attacker.getyCoordinate(),
                target.getName(), target.getxCoordinate(), target.getyCoordinate(), outcome);
    }
}
