package com.dorvano.moov.platform.services.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A generated wrapper around {@link LocationModule} that is installed into the following Dagger components: SingletonComponent.
 */
@Module(
    includes = LocationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationModule.class
)
public final class HiltWrapper_LocationModule {
}
