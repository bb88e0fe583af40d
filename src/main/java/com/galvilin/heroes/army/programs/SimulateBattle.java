/*
 * Runs a battle between the player army and the computer army.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;

public interface SimulateBattle {
    void simulate(Army playerArmy, Army computerArmy) throws InterruptedException;
}
