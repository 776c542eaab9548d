/*
 * A single raw AtomicReference shared across the process, null until something sets it.
 */
package util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A shared reusable buffer slot.
 */
public final class BufferPool {
    public static final AtomicReference bufferRef = new AtomicReference();
}
