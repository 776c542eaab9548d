/*
 * Turns a holder into a byte-array holder. Mode 0 returns the input as is. Every other mode
 * reaches through the holder's BufferSource and BufferHolder to the reader's ByteBuffer and wraps
 * its bytes in a ByteArrayHolder. The backing array is shared only when the buffer is writable,
 * array-backed and spans the whole array; otherwise the bytes up to the limit are copied.
 */
package app.buffer;

import arrays.ByteBufferView;

import bytes.ByteArrayHolder;

import media.BufferHolder;
import media.BufferSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import config.ConfigSet;

import holder.ValueHolder;

import util.BufferPool;

public final class ReadOnlyBufferCopier implements Row {
    public static final ReadOnlyBufferCopier INSTANCE = new ReadOnlyBufferCopier(0);
    /**
     * Set in the constructor; INSTANCE uses 0, the pass-through mode.
     */
    public final int mode;

    public ReadOnlyBufferCopier(int i) {
        this.mode = i;
    }

    @Override
    public final ValueHolder apply(ValueHolder holder, ConfigSet configSet) {
        byte[] bArr;
        switch (this.mode) {
            case 0:
                // mode 0 hands the holder back unchanged
                return holder;
            default:
                ByteBuffer asReadOnlyBuffer = ((BufferHolder) ((BufferSource) holder.get()).state.holder).reader.data.asReadOnlyBuffer();
                AtomicReference atomicReference = BufferPool.bufferRef;
                ByteBufferView byteBufferView = null;
                if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
                    byte[] bArrArray = asReadOnlyBuffer.array();
                    byteBufferView = new ByteBufferView(bArrArray, asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
                }
                // the backing array is only reused when it covers the whole buffer
                if (byteBufferView == null || byteBufferView.offset != 0 || byteBufferView.limit != ((byte[]) byteBufferView.data).length) {
                    // A second view keeps the position reset below from moving the source buffer.
                    // Bytes 0 up to the limit are copied, so a limit of 10 gives a 10-byte array
                    // whatever the current position is.
                    ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
                    bArr = new byte[asReadOnlyBuffer2.limit()];
                    ((Buffer) asReadOnlyBuffer2).position(0);
                    asReadOnlyBuffer2.get(bArr);
                } else {
                    bArr = asReadOnlyBuffer.array();
                }
                return new ByteArrayHolder(bArr);
        }
    }
}
