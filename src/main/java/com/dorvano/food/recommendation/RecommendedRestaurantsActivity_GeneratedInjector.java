/*
 * Entry point installed in the activity component. Hilt_RecommendedRestaurantsActivity casts its
 * component to this interface and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.food.recommendation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedRestaurantsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendedRestaurantsActivity_GeneratedInjector {
  void injectActivity(RecommendedRestaurantsActivity activity);
}
