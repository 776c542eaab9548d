/*
 * Plain fields: assigning value notifies nothing by itself, and listener starts null.
 */
package state;

/**
 * A boolean value and its change listener (a settings.SettingsListener).
 */
public class BooleanBox {
    public boolean value;
    public Object listener;
}
