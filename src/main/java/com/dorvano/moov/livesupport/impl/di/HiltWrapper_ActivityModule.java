/*
 * Installs ActivityModule into Hilt's ActivityComponent by including it in this otherwise empty
 * module, so its bindings can be reached from that component.
 */
package com.dorvano.moov.livesupport.impl.di;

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
