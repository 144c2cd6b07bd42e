/*
 * Installs NetworkModule in Hilt's SingletonComponent by including it in this module, which makes
 * its bindings available application-wide.
 */
package com.dorvano.moov.checkout.impl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NetworkModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
