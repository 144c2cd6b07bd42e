/*
 * Entry point that Hilt installs in the activity component, so that component can fill the
 * injected fields of a FilterAndSortActivity through injectActivity.
 */
package com.dorvano.food.filterandsort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FilterAndSortActivity.class
)
public interface FilterAndSortActivity_GeneratedInjector {
  void injectActivity(FilterAndSortActivity activity);
}
