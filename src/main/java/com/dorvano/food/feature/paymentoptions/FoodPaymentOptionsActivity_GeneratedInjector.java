/*
 * Declares a Hilt entry point installed in the activity component. Its single method lets that
 * component fill the injectable fields of the payment-options activity.
 */
package com.dorvano.food.feature.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodPaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodPaymentOptionsActivity_GeneratedInjector {
  void injectFoodPaymentOptionsActivity(FoodPaymentOptionsActivity foodPaymentOptionsActivity);
}
