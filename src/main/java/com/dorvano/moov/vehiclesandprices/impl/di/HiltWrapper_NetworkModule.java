/*
 * Includes NetworkModule and installs it in Hilt's SingletonComponent, so its bindings can be used
 * anywhere in the application graph.
 */
package com.dorvano.moov.vehiclesandprices.impl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NetworkModule.class
)
@Module(
    includes = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_NetworkModule {
}
