/*
 * Exposes one final State whose untyped holder field others set and read.
 */
package media;

/**
 * A source whose state holds the BufferHolder with its frame data.
 */
public class BufferSource {
    public final State state = new State();

    public static class State {
        public Object holder;
    }
}
