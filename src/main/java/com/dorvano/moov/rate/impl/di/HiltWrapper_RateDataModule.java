/*
 * Installs RateDataModule's bindings in the application-wide SingletonComponent by including that
 * module in a Hilt-installed module.
 */
package com.dorvano.moov.rate.impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RateDataModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RateDataModule.class
)
public final class HiltWrapper_RateDataModule {
}
