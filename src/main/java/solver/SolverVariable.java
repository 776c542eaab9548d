/*
 * A variable's identity is the id given at construction. toString prints it as v followed by the
 * id, so id 3 gives v3. usageCount starts at zero.
 */
package solver;

/**
 * A variable of the linear system, known by its id (its index in LinearSystem.solverVariables).
 * usageCount is kept by the rows that hold it.
 */
public class SolverVariable {
    public int id;
    public int usageCount;

    public SolverVariable(int id) {
        this.id = id;
    }

    /** Rows are not tracked per variable; the row's own list holds the link. */
    public void addToRow(Row row) {
    }

    /**
     * As with addToRow, nothing is recorded, so a removal needs no matching add.
     */
    public void removeFromRow(Row row) {
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
