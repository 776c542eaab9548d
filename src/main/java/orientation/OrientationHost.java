/*
 * setMode only assigns the field, so an override that skips super leaves mode stale.
 */
package orientation;

/**
 * A host with two modes (1 and 2) toggled by ClickHandler kind 2; a subclass redraws in setMode.
 */
public class OrientationHost {
    public int mode;

    public void setMode(int m) {
        mode = m;
    }
}
