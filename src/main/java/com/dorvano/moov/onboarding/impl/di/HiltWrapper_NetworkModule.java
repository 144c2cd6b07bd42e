/*
 * Installs NetworkModule's bindings in Hilt's singleton component by including it in an empty
 * module installed there, so they live for the whole application.
 */
package com.dorvano.moov.onboarding.impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
