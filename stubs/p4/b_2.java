// Stand-in for the list iterator bundled with Play Billing (not served).
package p4;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {

    private final Iterator<Object> iterator;

    public b_2(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
