/*
 * Installs ActivityModule's bindings into the activity component by including it in a module
 * marked for that component.
 */
package com.dorvano.table.onboarding.di;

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
