/*
 * Declares a Dagger module that only includes ActivityRetainedModule and installs it into Hilt's
 * ActivityRetainedComponent, so that module's bindings become available there.
 */
package com.dorvano.feedback_ui.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivityRetainedModule.class
)
@Module(includes = {
    ActivityRetainedModule.class
})
@InstallIn(ActivityRetainedComponent.class)
public final class HiltWrapper_ActivityRetainedModule {
}
