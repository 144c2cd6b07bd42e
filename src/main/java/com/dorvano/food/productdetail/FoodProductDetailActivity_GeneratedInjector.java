/*
 * Hilt entry point, installed in the activity component, through which the fields of the activity
 * named in @OriginatingElement get filled.
 */
package com.dorvano.food.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodProductDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodProductDetailActivity_GeneratedInjector {
  void injectFoodProductDetailActivity(FoodProductDetailActivity foodProductDetailActivity);
}
