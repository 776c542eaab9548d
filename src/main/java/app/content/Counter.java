/*
 * Immutable pair of a text label and an integer count.
 */
package app.content;

public final class Counter {
    public final int count;
    public final String label;

    public Counter(String label, int count) {
        this.count = count;
        this.label = label;
    }
}
