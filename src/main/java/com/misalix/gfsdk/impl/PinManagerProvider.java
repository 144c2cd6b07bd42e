/*
 * Creates one PinSessionManager on first request, keeps it in a static field and returns it as a
 * PinController, until clearPinManager empties the field.
 */
package com.misalix.gfsdk.impl;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class PinManagerProvider {

    public static PinSessionManager pinManager;
    public static final PinManagerProvider INSTANCE = new PinManagerProvider();

    public final void clearPinManager() {
        pinManager = null;
    }

    @NotNull
    public final PinController getPinManager() {
        PinSessionManager result = pinManager;

        // Null here means never created or cleared, so a new instance is built and stored for
        // later calls.
        if (result == null) {
            PinSessionManager instance = new PinSessionManager();
            Timber.d("FibaPinManager new instance created");
            pinManager = instance;
            result = instance;
        }

        return result;
    }
}
