/*
 * Registers ActivityModule's bindings in the Hilt activity component by including it in a Dagger
 * module installed there.
 */
package com.dorvano.subscription.ui.di;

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
