/*
 * A single static int shared across the process, zero until something sets it.
 */
package state;

/**
 * Process-wide launch state; the splash sets launchFlag.
 */
public final class AppState {
    public static int launchFlag;
}
