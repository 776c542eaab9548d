/*
 * ByteArrayOutputStream that also keeps a BufferPool; a requested size of 10 still starts with 256
 * bytes.
 */
package buffers;

import java.io.ByteArrayOutputStream;

import app.net.BufferPool;

/**
 * A byte stream sized for the expected length (at least 256 bytes).
 */
public class PooledByteStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteStream(BufferPool pool, int size) {
        super(Math.max(size, 256));
        this.pool = pool;
    }
}
