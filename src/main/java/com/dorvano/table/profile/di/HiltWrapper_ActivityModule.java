/*
 * Puts the bindings of ActivityModule into Hilt's activity component by wrapping it in a Dagger
 * module that includes it and is installed there.
 */
package com.dorvano.table.profile.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivityModule.class
)
@dagger.Module(
    includes = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_ActivityModule {
}
