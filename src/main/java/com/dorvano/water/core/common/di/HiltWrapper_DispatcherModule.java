/*
 * Registers DispatcherModule with Hilt's SingletonComponent by including it in a module installed
 * there, so its dispatcher bindings are available application-wide.
 */
package com.dorvano.water.core.common.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        DispatcherModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DispatcherModule.class
)
public final class HiltWrapper_DispatcherModule {
}
