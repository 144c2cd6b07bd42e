/*
 * Installs ActivityModule in Hilt's ActivityComponent by including it in an empty module, so
 * activity-level injection can use its bindings.
 */
package com.dorvano.table.restaurantdetail.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = ActivityModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityModule.class)
public final class HiltWrapper_ActivityModule{
}
