/*
 * Hilt entry point in the activity component that lets the activity's Hilt base class inject a
 * FoodSelectPromoActivityNew.
 */
package com.dorvano.food.feature.selectpromo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodSelectPromoActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodSelectPromoActivityNew_GeneratedInjector {
  void injectFoodSelectPromoActivityNew(FoodSelectPromoActivityNew foodSelectPromoActivityNew);
}
