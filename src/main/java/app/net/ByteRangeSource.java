/*
 * A byte source of getCapacity bytes whose ranges can update several MessageDigests in one call.
 */
package app.net;

import java.security.MessageDigest;

/**
 * A byte source whose ranges can be fed into digests.
 */
public interface ByteRangeSource {
    long getCapacity();

    void updateDigests(MessageDigest[] digests, long offset, int size);
}
