/*
 * Hilt installs this entry point in the activity component, so that component exposes a method
 * that fills the injected fields of a FoodBasketPopUpActivity.
 */
package com.dorvano.food.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodBasketPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodBasketPopUpActivity_GeneratedInjector {
  void injectFoodBasketPopUpActivity(FoodBasketPopUpActivity foodBasketPopUpActivity);
}
