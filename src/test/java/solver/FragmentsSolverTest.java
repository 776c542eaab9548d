/*
 * Exercises ArrayLinkedVariables, a row's sparse list of variable coefficients, using variables
 * from one LinearSystem. Each test fills a row through put, add, remove and substitute calls. It
 * then checks the text form, which lists entries in ascending variable id, along with size,
 * capacity and the usage count kept on each variable.
 */
package solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.LinearSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArrayLinkedVariables on a LinearSystem's variables. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsSolverTest {
    private final LinearSystem system = new LinearSystem();
    /**
     * Created in this order, so the text form names x, a, b, c as v0 to v3.
     */
    private final SolverVariable x = system.createVariable();
    private final SolverVariable a = system.createVariable();
    private final SolverVariable b = system.createVariable();
    private final SolverVariable c = system.createVariable();

    /**
     * Passing null gives a row that defines no variable; the list is bound to that row and the
     * shared system.
     */
    private Row row(SolverVariable defined) {
        Row row = new Row();
        row.variable = defined;
        row.variables = new ArrayLinkedVariables(row, system);
        return row;
    }

    @Test
    public void coefficientListCalls() {
        ArrayLinkedVariables v = row(null).variables;
        v.putVariable(b, 1f);
        v.putVariable(x, 2f);
        // add sums into an existing entry: 0.5 then 1 leaves a at 1.5.
        v.addVariable(a, 0.5f, true);
        v.addVariable(a, 1f, true);
        assertEquals(3, v.getCurrentSize());
        assertEquals(" -> 2.0 : v0 -> 1.5 : v1 -> 1.0 : v2", v.toString());
        // Dividing by 2 and then negating maps 2, 1.5, 1 to -1, -0.75, -0.5.
        v.divideByAmount(2f);
        v.negate();
        assertEquals(" -> -1.0 : v0 -> -0.75 : v1 -> -0.5 : v2", v.toString());
        // remove returns the coefficient it dropped, and b's usage count falls back to 0.
        assertEquals(-0.5f, v.removeVariable(b, true), 0f);
        assertFalse(v.containsVariable(b));
        assertEquals(0, b.usageCount);

        // x = 3a + c: substituting gives -0.75a - 3a - c.
        Row definition = row(x);
        definition.variables.putVariable(a, 3f);
        definition.variables.putVariable(c, 1f);
        // The -1 on x is taken out and returned, and the definition's terms are scaled by it and
        // merged: a becomes -0.75 - 3 = -3.75 and c enters at -1.
        assertEquals(-1f, v.substituteRow(definition, true), 0f);
        assertEquals(" -> -3.75 : v1 -> -1.0 : v3", v.toString());
        // getVariable and getValueAt index by list position, not by id.
        assertSame(a, v.getVariable(0));
        assertEquals(-1f, v.getValueAt(1), 0f);

        v.clear();
        assertEquals(0, v.getCurrentSize());
        assertEquals("", v.toString());
        v.putVariable(c, 4f);
        assertEquals(" -> 4.0 : v3", v.toString());
    }

    @Test
    public void zeroThresholdsOrderGrowthAndSlotReuse() {
        ArrayLinkedVariables v = row(null).variables;
        // 0.0005 counts as zero, so nothing is stored.
        v.addVariable(a, 0.0005f, true);
        assertEquals(0, v.getCurrentSize());
        v.addVariable(a, -0.5004f, true);
        // -0.5004 + 0.5 = -0.0004 falls under the zero threshold and removes a.
        v.addVariable(a, 0.5f, true);
        assertFalse(v.containsVariable(a));
        v.putVariable(b, 0.0005f);
        v.putVariable(b, 0f);
        assertEquals(0, v.getCurrentSize());
        assertEquals(0f, v.removeVariable(b, true), 0f);

        SolverVariable[] vars = new SolverVariable[12];
        // Created backwards, so walking the array inserts ids in descending order and every insert
        // must land ahead of the existing ones.
        for (int i = vars.length - 1; i >= 0; i--) {
            vars[i] = system.createVariable();
        }
        for (SolverVariable each : vars) {
            v.putVariable(each, each.id);
        }
        // Twelve entries grow capacity to 16.
        assertEquals(16, v.capacity);
        v.removeVariable(vars[3], true);
        v.addVariable(x, 1f, true);
        v.addVariable(a, 2f, true);
        // 12 - 1 + 2 = 13 entries after one removal and two adds.
        assertEquals(13, v.getCurrentSize());
        float last = -1f;
        for (int i = 0; i < v.getCurrentSize(); i++) {
            SolverVariable each = v.getVariable(i);
            assertTrue(each.id > last);
            assertEquals(each == x ? 1f : each == a ? 2f : each.id, v.getVariableValue(each), 0f);
            last = each.id;
        }
        // Past the end, getVariable gives null and getValueAt gives 0.
        assertNull(v.getVariable(13));
        assertEquals(0f, v.getValueAt(13), 0f);
        assertFalse(v.containsVariable(vars[3]));
    }
}
