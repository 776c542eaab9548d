/*
 * Interface that hands out the stored flag configuration as an untyped Object.
 */
package app.net;

/**
 * Supplies the stored flag configuration (a JSON text).
 */
public interface ConfigSupplier {
    Object getFlagConfiguration();
}
