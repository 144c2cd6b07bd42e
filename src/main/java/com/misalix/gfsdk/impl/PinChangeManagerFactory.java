/*
 * Assembles a new pin-change manager on each call, pairing a freshly built
 * SealContainerOperationsImpl with the pin controller returned by PinManagerProvider.INSTANCE.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.manager.FibaPinChangeManager;

import org.jetbrains.annotations.NotNull;

public final class PinChangeManagerFactory {

    public static final PinChangeManagerFactory instance = new PinChangeManagerFactory();

    private PinChangeManagerFactory() {
    }

    @NotNull
    public FibaPinChangeManager createPinChangeManager() {
        PinController pinManager = PinManagerProvider.INSTANCE.getPinManager();
        // Nothing is cached here: two calls yield two managers, each with its own
        // container-operations object.
        SealContainerOperationsImpl sealContainerOperations = new SealContainerOperationsImpl();
        return new PinChangeManagerImpl(sealContainerOperations, pinManager);
    }
}
