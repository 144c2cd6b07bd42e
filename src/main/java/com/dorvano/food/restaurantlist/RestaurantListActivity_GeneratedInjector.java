/*
 * Entry point installed in the activity component; Hilt_RestaurantListActivity casts its component
 * to this type and calls injectActivity to fill the activity's injected fields.
 */
package com.dorvano.food.restaurantlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RestaurantListActivity.class)
public interface RestaurantListActivity_GeneratedInjector {
  void injectActivity(RestaurantListActivity restaurantListActivity);
}
