package config;

/**
 * The options handed to an app.buffer.Row step (none are read).
 */
public class ConfigSet {
}
