// Stand-in for an SDK client's fixed-value provider (not served).
package app.net;

public class ValueProvider {
    public final Object value;

    private ValueProvider(Object value) {
        this.value = value;
    }

    public static ValueProvider of(Object value) {
        return new ValueProvider(value);
    }
}
