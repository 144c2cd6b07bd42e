/*
 * Holds one factory instance, created when the class loads. Each createDobManager call builds a
 * new DobManagerImpl on top of a new DeviceActivationRepository.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.manager.FibaDobManager;

import org.jetbrains.annotations.NotNull;

public final class DobManagerFactory {
    public static final DobManagerFactory INSTANCE;

    @NotNull
    public final FibaDobManager createDobManager() {
        // A repository is made per call, so two managers never share one.
        DeviceActivationRepository repository = new DeviceActivationRepository();
        DobManagerImpl dobManager = new DobManagerImpl(repository);
        return dobManager;
    }

    static {
        DobManagerFactory instance = new DobManagerFactory();
        INSTANCE = instance;
    }
}
