/*
 * Includes ActivityModule and installs it in Hilt's ActivityComponent, so its bindings can be
 * injected into activity-level objects.
 */
package com.dorvano.moov.vehiclesandprices;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivityModule.class
)
@Module(
    includes = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_ActivityModule {
}
