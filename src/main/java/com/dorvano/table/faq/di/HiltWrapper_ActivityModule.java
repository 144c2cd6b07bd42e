/*
 * Adds the bindings of ActivityModule to Hilt's ActivityComponent through the includes attribute.
 * The class itself has no members.
 */
package com.dorvano.table.faq.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = ActivityModule.class
)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_ActivityModule {
}
