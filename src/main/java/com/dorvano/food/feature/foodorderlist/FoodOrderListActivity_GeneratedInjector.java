/*
 * Declares the Hilt entry point in the activity component through which the order list activity's
 * fields are injected.
 */
package com.dorvano.food.feature.foodorderlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FoodOrderListActivity.class
)
@GeneratedEntryPoint
public interface FoodOrderListActivity_GeneratedInjector {
  void inject(FoodOrderListActivity activity);
}
