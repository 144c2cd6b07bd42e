/*
 * Declares the entry point through which the activity component injects a FoodMainActivity;
 * Hilt_FoodMainActivity casts its component to this type and calls inject.
 */
package com.dorvano.food.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FoodMainActivity.class
)
@InstallIn(ActivityComponent.class)
public interface FoodMainActivity_GeneratedInjector {
  void inject(FoodMainActivity uncheckedType);
}
