/*
 * Includes ActivityModule in ActivityComponent, so its bindings become available to
 * activity-scoped injection.
 */
package com.dorvano.moov.damage.impl.wiring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = {
        ActivityModule.class
    }
)
@InstallIn({
    ActivityComponent.class
})
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
