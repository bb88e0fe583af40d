/*
 * Holds a game speed as a boxed Integer, returned exactly as given.
 */
package com.galvilin.heroes.util;

public class GameSpeedUtil {
    private final Integer gameSpeed;

    public GameSpeedUtil(Integer gameSpeed) {
        this.gameSpeed = gameSpeed;
    }

    public Integer getGameSpeed() {
        return gameSpeed;
    }
}
