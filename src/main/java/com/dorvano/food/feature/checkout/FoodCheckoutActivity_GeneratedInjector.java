/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills all injected fields of a checkout activity in one call.
 */
package com.dorvano.food.feature.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodCheckoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodCheckoutActivity_GeneratedInjector {
  void injectFoodCheckoutActivity(FoodCheckoutActivity foodCheckoutActivity);
}
