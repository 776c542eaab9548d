/*
 * A single-method callback that receives the new boolean, so a lambda can implement it.
 */
package settings;

/**
 * Told when a BooleanBox's value changes.
 */
public interface SettingsListener {
    void onChanged(boolean value);
}
