/*
 * Builds an army from unit templates and a point limit.
 */
package com.galvilin.heroes.army.programs;

import com.galvilin.heroes.army.Army;
import com.galvilin.heroes.army.Unit;

import java.util.List;

public interface GeneratePreset {
    Army generate(List<Unit> unitList, int maxPoints);
}
