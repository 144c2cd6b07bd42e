/*
 * Declares the Hilt entry point installed in the activity component; its single method,
 * injectActivity, fills the injectable fields of a FoodSelectPromoPopUpActivity.
 */
package com.dorvano.food.feature.promoselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FoodSelectPromoPopUpActivity.class
)
@GeneratedEntryPoint
public interface FoodSelectPromoPopUpActivity_GeneratedInjector {
  void injectActivity(FoodSelectPromoPopUpActivity activity);
}
