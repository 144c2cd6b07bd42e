/*
 * Entry-point interface that Hilt installs in the activity component, so that component exposes a
 * method which fills a FoodRateOrderActivity's injected fields.
 */
package com.dorvano.food.feature.foodrateorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodRateOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodRateOrderActivity_GeneratedInjector {
  void inject(FoodRateOrderActivity foodRateOrderActivity);
}
