/*
 * Installs RateNetworkModule's bindings in the application-wide SingletonComponent by including
 * that module in a Hilt-installed module.
 */
package com.dorvano.moov.rate.impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RateNetworkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RateNetworkModule.class
)
public final class HiltWrapper_RateNetworkModule {
}
