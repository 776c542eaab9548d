/*
 * ValueHolder over a byte array; get returns the held array itself, not a copy.
 */
package bytes;

import holder.ValueHolder;

/**
 * Holds a byte array.
 */
public final class ByteArrayHolder implements ValueHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
