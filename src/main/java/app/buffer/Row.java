/*
 * Declares a single step that maps one value holder to another.
 */
package app.buffer;

import config.ConfigSet;

import holder.ValueHolder;

/**
 * One step that turns a value holder into another under a configuration.
 */
public interface Row {
    ValueHolder apply(ValueHolder holder, ConfigSet configSet);
}
