/*
 * Includes the clean DataModule and installs it in Hilt's SingletonComponent, so its bindings join
 * the application-wide component.
 */
package com.dorvano.moov.clean.impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = DataModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataModule.class
)
public final class HiltWrapper_DataModule {
}
