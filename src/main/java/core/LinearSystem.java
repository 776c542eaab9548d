/*
 * Owns a growing table of SolverVariables whose ids equal their table index.
 */
package core;

import java.util.Arrays;

import solver.SolverVariable;

/**
 * The linear system: its variables, indexed by id in solverVariables (a SolverVariable[]).
 */
public class LinearSystem {
    public Object solverVariables = new SolverVariable[8];
    private int variableCount;

    /** Makes a variable with the next id and enters it in solverVariables. */
    public SolverVariable createVariable() {
        SolverVariable[] table = (SolverVariable[]) solverVariables;
        if (variableCount >= table.length) {
            // The table doubles when it is full, so the ninth variable grows it from 8 to 16
            // slots.
            table = Arrays.copyOf(table, table.length * 2);
            // The field is repointed, so a caller holding the old array does not see variables
            // added after growth.
            solverVariables = table;
        }
        SolverVariable variable = new SolverVariable(variableCount);
        table[variableCount++] = variable;
        return variable;
    }
}
