/*
 * Adds the bindings of ActivityModule to Hilt's activity component by including that module in a
 * module installed in ActivityComponent.
 */
package com.dorvano.table.home.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivityModule.class
)
@Module(
    includes = {
        ActivityModule.class
    }
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_ActivityModule {
}
