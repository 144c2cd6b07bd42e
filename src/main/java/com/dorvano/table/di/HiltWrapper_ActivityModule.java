/*
 * Puts the bindings of ActivityModule into Hilt's activity component by including it from a module
 * installed in that component.
 */
package com.dorvano.table.di;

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
