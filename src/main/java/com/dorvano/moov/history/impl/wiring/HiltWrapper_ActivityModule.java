/*
 * Installs ActivityModule's bindings in Hilt's ActivityComponent by including it from this empty
 * Dagger module. OriginatingElement links the wrapper back to ActivityModule.
 */
package com.dorvano.moov.history.impl.wiring;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ActivityModule.class
)
@InstallIn(ActivityComponent.class
)
@Module(
    includes = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
