/*
 * Process-wide slot for one AppComponents reference. The field is volatile, so unsynchronized
 * reads see the latest write made through setInstance.
 */
package io.codevo.misalix.octopus.internal;

public final class GlobalHolder {
    public static volatile AppComponents instance;

    public static AppComponents getInstance() {
        return instance;
    }

    public static synchronized void setInstance(final AppComponents component) {
        GlobalHolder.instance = component;
    }
}
