/*
 * The box is typed as Object, so it must be cast to reach BooleanBox's members.
 */
package settings;

/**
 * Holds the BooleanBox that UiTask kind 1 sets.
 */
public class SettingsHolder {
    public Object box;
}
