/*
 * Holds an on/off flag that setActive writes directly.
 */
package app.net;

/**
 * A player part that is switched on and off (UiTask kind 3).
 */
public class PlayerBase {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
