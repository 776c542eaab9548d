package util;

import android.os.Looper;

/**
 * Guards calls that may only run on the main thread.
 */
public final class ThreadGuard {

    /**
     * Compares the calling thread's Looper with the main Looper; a thread with no Looper gets null
     * and also throws.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
