/*
 * Reaches a PlayerState through the Owner object it points to.
 */
package app.net;

/**
 * Reaches the player state through its owner (UiTask's default kind).
 */
public class PlayerTrackHolder {
    public Owner owner;

    public static class Owner {
        public PlayerState state;
    }
}
