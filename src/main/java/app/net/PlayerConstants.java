/*
 * Holds one shared, replaceable empty byte array for the player code.
 */
package app.net;

/**
 * Values shared by the player code: an empty byte array.
 */
public final class PlayerConstants {
    public static byte[] defaultBytes = new byte[0];
}
