/*
 * Checks that the user archer program ignores dead enemies, keeps hitting the same living one
 * until it dies, and returns null once no enemy lives.
 */
package com.galvilin.heroes.army.programs.user;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;
import com.galvilin.heroes.util.GameSpeedUtil;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class UserArcherProgramTest {

    @Test
    void shootsTheOnlyLivingEnemyUntilItDies() throws InterruptedException {
        Unit archer = new Unit("Archer 1", "Archer", 45, 25, 40, 25, 3);
        Unit dead = new Unit("Knight 1", "Knight", 0, 30, 50, 2, 3);
        dead.setAlive(false);
        Unit swordsman = new Unit("Swordsman 1", "Swordsman", 40, 20, 30, 0, 10);
        UserArcherProgram program = new UserArcherProgram(archer, new Army(List.of(archer)),
                new Army(List.of(dead, swordsman)), new GameSpeedUtil(0));

        assertSame(swordsman, program.attack());
        // 40 health minus the archer's base attack of 25 leaves 15; the next shot of 25 exceeds
        // that, so the swordsman must die.
        assertEquals(15, swordsman.getHealth());
        assertTrue(swordsman.isAlive());

        assertSame(swordsman, program.attack());
        assertFalse(swordsman.isAlive());
        assertNull(program.attack());
    }
}
