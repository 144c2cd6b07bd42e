/*
 * Makes the bindings of ActivityModule available in the Hilt activity component by including it in
 * a module installed there.
 */
package com.dorvano.moov.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = ActivityModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
