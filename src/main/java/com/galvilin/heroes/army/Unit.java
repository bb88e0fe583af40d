/*
 * Mutable state of one unit: name, type, base attack and cost are fixed, while health, grid
 * position, the alive flag and the attack program change through setters. Copies made by
 * GeneratePresetImpl take every fixed value from a template unit.
 */
package com.galvilin.heroes.army;

import com.galvilin.heroes.army.programs.Program;

public class Unit {
    private final String name;
    private final String unitType;
    private int health;
    private final int baseAttack;
    private final int cost;
    private int xCoordinate;
    private int yCoordinate;
    /**
     * Set to true by the constructor and changed only through setAlive; the finders, the simulator
     * and the log printer all read this flag, not health, to tell whether a unit is dead.
     */
    private boolean alive;
    /**
     * Null until setProgram is called; SimulateBattleImpl calls getProgram().attack() on each
     * living unit, so every unit in a battle needs one.
     */
    private Program program;

    public Unit(String name, String unitType, int health, int baseAttack, int cost, int xCoordinate, int yCoordinate) {
        this.name = name;
        this.unitType = unitType;
        this.health = health;
        this.baseAttack = baseAttack;
        this.cost = cost;
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.alive = true;
    }

    public String getName() {
        return name;
    }

    public String getUnitType() {
        return unitType;
    }

    public int getHealth() {
        return health;
    }

    /**
     * Accepts any value, zero or negative included, and does not touch the alive flag.
     */
    public void setHealth(int health) {
        this.health = health;
    }

    public int getBaseAttack() {
        return baseAttack;
    }

    public int getCost() {
        return cost;
    }

    public int getxCoordinate() {
        return xCoordinate;
    }

    public void setxCoordinate(int xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public int getyCoordinate() {
        return yCoordinate;
    }

    public void setyCoordinate(int yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }
}
