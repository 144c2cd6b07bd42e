/*
 * Declares the activity-component entry point that Hilt_TaxiOnboardingActivity.inject casts its
 * component to, so TaxiOnboardingActivity fields get injected through this method.
 */
package com.dorvano.getirtaxi.feature.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiOnboardingActivity_GeneratedInjector {
  void inject(TaxiOnboardingActivity taxiOnboardingActivity);
}
