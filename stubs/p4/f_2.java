// Stand-in for the fixed list bundled with Play Billing (not served).
package p4;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class f_2 extends AbstractCollection<Object> {

    private final List<Object> items;

    public f_2(Object[] items) {
        this.items = Arrays.asList(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return items.size();
    }

    public b_2 listIterator(int index) {
        return new b_2(items.listIterator(index));
    }
}
