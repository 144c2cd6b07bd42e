/*
 * Entry point installed in Hilt's ActivityComponent. The base activity's inject() casts the
 * component to this interface and calls it to fill a RestaurantMenuActivity's members.
 */
package com.dorvano.food.feature.restaurantmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RestaurantMenuActivity_GeneratedInjector {
  void injectRestaurantMenuActivity(RestaurantMenuActivity restaurantMenuActivity);
}
