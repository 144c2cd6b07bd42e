/*
 * Declares the hook on the activity component through which Hilt sets a RestaurantDetailActivity's
 * fields; the activity's inject() casts its component to this type.
 */
package com.dorvano.food.restaurantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RestaurantDetailActivity_GeneratedInjector {
  void inject(RestaurantDetailActivity restaurantDetailActivity);
}
