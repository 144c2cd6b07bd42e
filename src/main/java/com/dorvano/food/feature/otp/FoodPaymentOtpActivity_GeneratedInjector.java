/*
 * Declares the entry point, installed in the activity component, through which a
 * FoodPaymentOtpActivity instance receives its injected members.
 */
package com.dorvano.food.feature.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = FoodPaymentOtpActivity.class
)
@GeneratedEntryPoint
public interface FoodPaymentOtpActivity_GeneratedInjector {
  void injectActivity(FoodPaymentOtpActivity foodPaymentOtpActivity);
}
