/*
 * Two mutable public fields; a new Row has both null until they are assigned.
 */
package solver;

/**
 * A row of the linear system: the variable it defines and its coefficients.
 */
public class Row {
    public SolverVariable variable;
    public ArrayLinkedVariables variables;
}
