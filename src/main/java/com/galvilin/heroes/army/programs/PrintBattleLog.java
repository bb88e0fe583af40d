/*
 * Reports one attack, given the attacking unit and its target.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

public interface PrintBattleLog {
    void printBattleLog(Unit attacker, Unit target);
}
