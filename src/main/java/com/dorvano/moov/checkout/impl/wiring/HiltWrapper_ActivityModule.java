/*
 * Includes ActivityModule in a module installed into Hilt's ActivityComponent, making
 * ActivityModule's bindings available to activity-level injection.
 */
package com.dorvano.moov.checkout.impl.wiring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
