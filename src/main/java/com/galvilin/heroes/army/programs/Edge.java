/*
 * Immutable grid cell coordinate pair, used for free placement cells and for path steps.
 */
package com.galvilin.heroes.army.programs;

public class Edge {
    private final int x;
    private final int y;

    public Edge(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
