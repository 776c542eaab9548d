/*
 * Immutable range of a byte array; limit is an end index, so offset 2 and limit 5 cover 3 bytes.
 */
package arrays;

/**
 * A range [offset, limit) of a byte array.
 */
public final class ByteBufferView {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ByteBufferView(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
