/*
 * Hilt entry point installed in the activity component; the activity base class casts its
 * component to this type and calls inject on itself.
 */
package com.dorvano.food.feature.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodTrackOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodTrackOrderActivity_GeneratedInjector {
  void inject(FoodTrackOrderActivity foodTrackOrderActivity);
}
