/*
 * Makes ActivityModule's bindings part of Hilt's ActivityComponent by including it in a
 * member-less module installed there.
 */
package com.dorvano.moov.invoice.impl.wiring;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        ActivityModule.class
    }
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
