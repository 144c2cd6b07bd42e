/*
 * Declares the hook the activity component uses to fill FoodOrderDetailActivity's injected
 * members, including the router field set by FoodOrderDetailActivity_MembersInjector.
 */
package com.dorvano.food.feature.foodorderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodOrderDetailActivity_GeneratedInjector {
  void inject(FoodOrderDetailActivity foodOrderDetailActivity);
}
