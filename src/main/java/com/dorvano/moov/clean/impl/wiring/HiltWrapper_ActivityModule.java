/*
 * Installs ActivityModule into the activity component by including it in an empty module that
 * carries the InstallIn annotation.
 */
package com.dorvano.moov.clean.impl.wiring;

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
