/*
 * Wraps a list of units; getUnits returns the very list the constructor received.
 */
package com.galvilin.heroes.army;

import java.util.List;

public class Army {
    private final List<Unit> units;

    public Army(List<Unit> units) {
        this.units = units;
    }

    public List<Unit> getUnits() {
        return units;
    }
}
