/*
 * Reads through a byte array with a position cursor bounded by limit.
 */
package app.net;

/**
 * A byte array read from position up to limit; ints are big-endian.
 */
public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        // Resets position to 0 and takes limit as given, which may be less than data.length.
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        // Goes negative if skipBytes or setPosition moves position past limit.
        return limit - position;
    }

    public int readInt() {
        // The bytes 00 00 01 02 read as 258; & 0xff stops negative bytes from being sign-extended.
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
        position += 4;
        return value;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
