package com.dorvano.table.order.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * {@link HiltWrapper_ActivityModule} is a generated wrapper module for Hilt to instruct the Dagger
 * component to install {@link ActivityModule} into {@link ActivityComponent}.
 */
@dagger.Module(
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
