/*
 * Brings ActivityModule's bindings into the activity component by including it in a module
 * installed in ActivityComponent; the class declares no bindings of its own.
 */
package com.dorvano.moov.rate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
