/*
 * Finds a shortest four-direction path on a 27 by 21 grid by breadth-first search, treating each
 * living unit other than the attacker and the target as an obstacle. It returns the cells from
 * attacker to target, both included, or an empty list when the target cannot be reached.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Unit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class UnitTargetPathFinderImpl implements UnitTargetPathFinder {
    private static final int WIDTH = 27;
    private static final int HEIGHT = 21;
    private static final int[][] STEPS = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};

    @Override
    public List<Edge> getTargetPath(Unit attackUnit, Unit targetUnit, List<Unit> existingUnitList) {
        boolean[][] occupied = new boolean[WIDTH][HEIGHT];
        for (Unit unit : existingUnitList) {
            // A living unit with coordinates outside the grid makes this line throw
            // ArrayIndexOutOfBoundsException.
            if (unit.isAlive() && unit != attackUnit && unit != targetUnit) {
                occupied[unit.getxCoordinate()][unit.getyCoordinate()] = true;
            }
        }

        Edge start = new Edge(attackUnit.getxCoordinate(), attackUnit.getyCoordinate());
        Edge[][] previous = new Edge[WIDTH][HEIGHT];
        // The start cell points to itself, so it counts as visited and is never queued again.
        previous[start.getX()][start.getY()] = start;
        Deque<Edge> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty()) {
            Edge edge = queue.poll();
            if (edge.getX() == targetUnit.getxCoordinate() && edge.getY() == targetUnit.getyCoordinate()) {
                LinkedList<Edge> path = new LinkedList<>();
                // Follows predecessor links back to the start object, which every chain ends at;
                // when attacker and target share a cell the loop does not run and the path is just
                // the start.
                for (Edge step = edge; step != start; step = previous[step.getX()][step.getY()]) {
                    path.addFirst(step);
                }
                path.addFirst(start);
                return path;
            }
            for (int[] step : STEPS) {
                int x = edge.getX() + step[0];
                int y = edge.getY() + step[1];
                // Marking a cell when it is queued, not when it is polled, keeps each cell in the
                // queue at most once.
                if (x >= 0 && x < WIDTH && y >= 0 && y < HEIGHT && !occupied[x][y] && previous[x][y] == null) {
                    previous[x][y] = edge;
                    queue.add(new Edge(x, y));
                }
            }
        }
        return new ArrayList<>();
    }
}
