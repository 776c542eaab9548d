/*
 * Buffers id-tagged events in a FIFO queue until flush hands them to the current listener.
 */
package app.net;

import java.util.ArrayDeque;

/**
 * Queues events by id; flush hands them, in order, to the listener.
 */
public class EventDispatcher {
    public interface Listener {
        void onEvent(int id, Object event);
    }

    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();
    public Listener listener;

    public void enqueue(int id, Object event) {
        queue.add(new Object[]{id, event});
    }

    public void flush() {
        Object[] next;
        // Events are removed even when no listener is set, and those are lost; any event the
        // listener queues during flush is delivered in the same flush.
        while ((next = queue.poll()) != null) {
            if (listener != null) {
                listener.onEvent((Integer) next[0], next[1]);
            }
        }
    }
}
