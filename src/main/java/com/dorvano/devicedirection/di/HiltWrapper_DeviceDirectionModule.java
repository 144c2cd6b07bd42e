package com.dorvano.devicedirection.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link DeviceDirectionModule} into the singleton component.
 */
@Module(
    includes = {
        DeviceDirectionModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DeviceDirectionModule.class
)
public final class HiltWrapper_DeviceDirectionModule {
}
