/*
 * Makes ActivityModule's bindings part of Hilt's ActivityComponent by including ActivityModule in
 * an otherwise empty module installed there.
 */
package com.dorvano.moov.campaign.impl.wiring;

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
