/*
 * Declares a single accessor that returns one untyped value, so callers must cast whatever it
 * gives back.
 */
package holder;

/**
 * Holds one value.
 */
public interface ValueHolder {
    Object get();
}
