/*
 * Stores one row's variable coefficients as a singly linked list threaded through parallel arrays:
 * ids in variables, coefficients in values, and the following slot in nextIndices. A new entry is
 * linked after the last node with a smaller id, which keeps ids ascending. Storage slots come from
 * tail, from slots that removeVariable marked -1, or from doubling the arrays. Every insert or
 * removal adjusts the SolverVariable's usageCount and row registration. Positional lookups map ids
 * back through system.solverVariables, so every id must be a valid index there.
 */
package solver;

import java.util.Arrays;

import core.LinearSystem;

/**
 * Coefficients of a row, kept as a sorted linked list inside parallel arrays.
 */
public final class ArrayLinkedVariables {
    public final Row row;
    /**
     * Number of linked entries, not the array length. It also caps every traversal.
     */
    public int count = 0;
    public int capacity = 8;
    public int[] variables = new int[this.capacity];
    public int[] nextIndices = new int[this.capacity];
    public float[] values = new float[this.capacity];
    public int head = -1;
    /**
     * Highest slot handed out by sequential filling. Once full is set, it points at the most
     * recently freed slot instead.
     */
    public int tail = -1;
    /**
     * Set when sequential filling reaches the array end. Until the arrays grow, free slots then
     * come from tail or a scan instead of tail + 1.
     */
    public boolean full = false;
    public final LinearSystem system;

    public ArrayLinkedVariables(Row row, LinearSystem system) {
        super();
        this.row = row;
        this.system = system;
    }

    public final void addVariable(SolverVariable variable, float value, boolean notifyRow) {
        // Coefficients strictly between -0.001 and 0.001 count as zero and are ignored, so tiny
        // products from substitution add no entries.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // Empty list: the entry always goes to slot 0, whatever earlier use left there.
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            ++variable.usageCount;
            variable.addToRow(this.row);
            ++this.count;
            if (!this.full) {
                ++this.tail;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        int current = this.head;
        int previous = -1;
        // Walks the list until it finds a matching id, remembering the last node with a smaller id
        // so a new entry can be linked after it.
        for (int visited = 0; ; ++visited) {
            if (current != -1 && visited < this.count) {
                if (this.variables[current] == variable.id) {
                    float sum = this.values[current] + value;
                    // Sums that cancel to near zero snap to exactly zero. For example, 0.5 plus
                    // -0.4995 gives 0.0005, which becomes 0 and unlinks the entry.
                    if (sum > -0.001f && sum < 0.001f) {
                        sum = 0.0f;
                    }
                    this.values[current] = sum;
                    if (sum == 0.0f) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        }
                        else {
                            this.nextIndices[previous] = this.nextIndices[current];
                        }
                        // Only this removal path honors notifyRow. A new entry below always
                        // registers with the row.
                        if (notifyRow) {
                            variable.removeFromRow(this.row);
                        }
                        // While full, the freed slot becomes the next slot that tail offers for
                        // reuse.
                        if (this.full) {
                            this.tail = current;
                        }
                        --variable.usageCount;
                        --this.count;
                    }
                    return;
                }
                else {
                    if (this.variables[current] < variable.id) {
                        previous = current;
                    }
                    current = this.nextIndices[current];
                }
            }
            else {
                // Pick a free slot: after the tail, the tail itself once filled, or any empty slot
                int slot = this.tail + 1;
                // When full, the tail slot is reused only if its id is -1. Otherwise the scan or
                // the growth below takes over.
                if (this.full) {
                    if (this.variables[this.tail] != -1) {
                        slot = this.variables.length;
                    }
                    else {
                        slot = this.tail;
                    }
                }
                // Scans for a slot freed by removeVariable, but only when fewer entries are linked
                // than there are slots.
                if (slot >= this.variables.length && this.count < this.variables.length) {
                    for (int k = 0; k < this.variables.length; ++k) {
                        if (this.variables[k] == -1) {
                            slot = k;
                            break;
                        }
                    }
                }
                // Growth example: with 8 slots all used, slot becomes 8, capacity becomes 16 and
                // tail becomes 7. After the increment below, tail is 8, the slot just written.
                if (slot >= this.variables.length) {
                    slot = this.variables.length;
                    this.capacity *= 2;
                    this.full = false;
                    this.tail = slot - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variables = Arrays.copyOf(this.variables, this.capacity);
                    this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
                }
                this.variables[slot] = variable.id;
                this.values[slot] = value;
                // If previous is set, a smaller id exists and the entry goes right after it.
                // Otherwise the new id is the smallest and becomes the head.
                if (previous != -1) {
                    this.nextIndices[slot] = this.nextIndices[previous];
                    this.nextIndices[previous] = slot;
                }
                else {
                    this.nextIndices[slot] = this.head;
                    this.head = slot;
                }
                ++variable.usageCount;
                variable.addToRow(this.row);
                ++this.count;
                if (!this.full) {
                    ++this.tail;
                }
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                    return;
                }
                break;
            }
        }
    }

    /**
     * Unregisters each linked variable from this row, then resets the list. Array contents and
     * usageCount are left as they are, and the next insert starts again at slot 0.
     */
    public final void clear() {
        int current = this.head;
        for (int i = 0; current != -1 && i < this.count; ++i, current = this.nextIndices[current]) {
            final SolverVariable solverVariable = ((SolverVariable[]) this.system.solverVariables)[this.variables[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.count = 0;
    }

    public final boolean containsVariable(final SolverVariable solverVariable) {
        int head = this.head;
        if (head == -1) {
            return false;
        }
        int i = 0;
        while (head != -1 && i < this.count) {
            if (this.variables[head] == solverVariable.id) {
                return true;
            }
            head = this.nextIndices[head];
            ++i;
        }
        return false;
    }

    /**
     * Divides every coefficient by amount. A zero amount gives infinities or NaN under float
     * rules, and results near zero are not pruned.
     */
    public final void divideByAmount(final float amount) {
        int head = this.head;
        int i = 0;
        while (head != -1 && i < this.count) {
            this.values[head] /= amount;
            head = this.nextIndices[head];
            ++i;
        }
    }

    public final float getVariableValue(final SolverVariable solverVariable) {
        int head = this.head;
        int i = 0;
        while (head != -1 && i < this.count) {
            if (this.variables[head] == solverVariable.id) {
                return this.values[head];
            }
            head = this.nextIndices[head];
            ++i;
        }
        return 0.0f;
    }

    public final int getCurrentSize() {
        return this.count;
    }

    /**
     * Positional access in ascending id order, so index 0 is the smallest id. Each call walks from
     * head, and an index of count or more returns null.
     */
    public final SolverVariable getVariable(final int index) {
        int current = this.head;
        for (int position = 0; current != -1 && position < this.count; ++position, current = this.nextIndices[current]) {
            if (position == index) {
                return ((SolverVariable[]) this.system.solverVariables)[this.variables[current]];
            }
        }
        return null;
    }

    /**
     * Uses the same walk as getVariable and returns 0 for an index out of range.
     */
    public final float getValueAt(final int index) {
        int head = this.head;
        int position = 0;
        while (head != -1 && position < this.count) {
            if (position == index) {
                return this.values[head];
            }
            head = this.nextIndices[head];
            ++position;
        }
        return 0.0f;
    }

    public final void negate() {
        int head = this.head;
        int i = 0;
        while (head != -1 && i < this.count) {
            this.values[head] *= -1.0f;
            head = this.nextIndices[head];
            ++i;
        }
    }

    /**
     * Sets the coefficient rather than adding to it. An existing id is overwritten without the
     * threshold check and without touching usageCount or row registration, while exactly 0 removes
     * the entry with notification.
     */
    public final void putVariable(final SolverVariable variable, final float value) {
        if (value == 0.0f) {
            this.removeVariable(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            ++variable.usageCount;
            variable.addToRow(this.row);
            ++this.count;
            if (!this.full) {
                ++this.tail;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }
        int current = this.head;
        int previous = -1;
        for (int visited = 0; current != -1 && visited < this.count; ++visited, current = this.nextIndices[current]) {
            if (this.variables[current] == variable.id) {
                this.values[current] = value;
                return;
            }
            if (this.variables[current] < variable.id) {
                previous = current;
            }
        }
        int candidate = this.tail + 1;
        if (this.full) {
            if (this.variables[this.tail] != -1) {
                candidate = this.variables.length;
            }
            else {
                candidate = this.tail;
            }
        }
        int slot = candidate;
        if (candidate >= this.variables.length) {
            slot = candidate;
            if (this.count < this.variables.length) {
                int k = 0;
                while (true) {
                    slot = candidate;
                    if (k >= this.variables.length) {
                        break;
                    }
                    if (this.variables[k] == -1) {
                        slot = k;
                        break;
                    }
                    ++k;
                }
            }
        }
        if (slot >= this.variables.length) {
            slot = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variables[slot] = variable.id;
        this.values[slot] = value;
        if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
        }
        else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        ++variable.usageCount;
        variable.addToRow(this.row);
        ++this.count;
        if (!this.full) {
            ++this.tail;
        }
        // Also sets full when every slot is linked, so the next insert skips tail + 1.
        if (this.count >= this.variables.length) {
            this.full = true;
        }
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unlinks the entry and marks its slot free with id -1. It returns the coefficient, or 0 when
     * the variable is absent. notifyRow gates only removeFromRow; usageCount always drops.
     */
    public final float removeVariable(final SolverVariable solverVariable, final boolean notifyRow) {
        final int head = this.head;
        if (head == -1) {
            return 0.0f;
        }
        int current = head;
        int previous = -1;
        int i = 0;
        while (current != -1 && i < this.count) {
            if (this.variables[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                }
                else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }
                if (notifyRow) {
                    solverVariable.removeFromRow(this.row);
                }
                --solverVariable.usageCount;
                --this.count;
                this.variables[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                // The value slot is not cleared, so it still holds the coefficient being removed.
                return this.values[current];
            }
            final int next = this.nextIndices[current];
            ++i;
            previous = current;
            current = next;
        }
        return 0.0f;
    }

    /**
     * Replaces row.variable in this expression with that row's terms, scaled by the variable's
     * coefficient here. For example, with 2x + y here and the row for x holding 3a - b, x is
     * removed with coefficient 2, then 6a and -2b are added, giving y + 6a - 2b, and 2 is
     * returned. If x is absent, the coefficient is 0, so every add falls under the threshold and
     * is skipped.
     */
    public final float substituteRow(final Row row, final boolean notifyRow) {
        final float variableValue = this.getVariableValue(row.variable);
        this.removeVariable(row.variable, notifyRow);
        final ArrayLinkedVariables variables = row.variables;
        // The size is read once. Each getVariable and getVariableValue call walks the other row's
        // list from its head, so this loop is quadratic in that row's size.
        for (int currentSize = variables.getCurrentSize(), i = 0; i < currentSize; ++i) {
            final SolverVariable variable = variables.getVariable(i);
            this.addVariable(variable, variables.getVariableValue(variable) * variableValue, notifyRow);
        }
        return variableValue;
    }

    @Override
    public final String toString() {
        // Each entry appends its value and variable in list order. An empty list yields "".
        String concat = "";
        int current = this.head;
        for (int i = 0; current != -1 && i < this.count; ++i, current = this.nextIndices[current]) {
            StringBuilder builder = TextBuilderHelper.newBuilder(TextBuilderHelper.newBuilder(concat + " -> ").append(this.values[current]).append(" : ").toString());
            builder.append(((SolverVariable[]) this.system.solverVariables)[this.variables[current]]);
            concat = builder.toString();
        }
        return concat;
    }
}
