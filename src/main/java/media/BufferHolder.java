/*
 * Wraps a ByteBuffer in a nested Reader that is created once in the constructor; the buffer
 * reference itself is held, not copied.
 */
package media;

import java.nio.ByteBuffer;

/**
 * Holds the reader of a frame buffer.
 */
public class BufferHolder {
    public final Reader reader;

    public BufferHolder(ByteBuffer data) {
        reader = new Reader(data);
    }

    public static class Reader {
        public final ByteBuffer data;

        public Reader(ByteBuffer data) {
            this.data = data;
        }
    }
}
