/*
 * Keeps released byte arrays for reuse and counts their total length in currentSize. It refuses
 * any array that would push that total past sizeLimit. Both methods lock the pool instance.
 */
package app.net;

import java.util.ArrayList;

/**
 * Reusable byte arrays, keeping at most sizeLimit bytes in the pool.
 */
public class BufferPool {
    private final ArrayList<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** A pooled array of at least len bytes, or a new one. */
    public synchronized byte[] obtain(int len) {
        // First fit in list order, so the returned array may be longer than len, and callers must
        // rely on len rather than buf.length.
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    /** Takes an array back while the pool has room for it. */
    public synchronized void release(byte[] buf) {
        // With sizeLimit 100 and 60 bytes held, a 50-byte array is dropped and a 40-byte one is
        // kept.
        if (buf == null || currentSize + buf.length > sizeLimit) {
            return;
        }
        buffers.add(buf);
        currentSize += buf.length;
    }
}
