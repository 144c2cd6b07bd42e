/*
 * Dagger module that includes LocationServicesModule and installs it in Hilt's singleton
 * component, making its bindings available application-wide.
 */
package com.dorvano.locationservices.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = LocationServicesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationServicesModule.class
)
public final class HiltWrapper_LocationServicesModule {
}
