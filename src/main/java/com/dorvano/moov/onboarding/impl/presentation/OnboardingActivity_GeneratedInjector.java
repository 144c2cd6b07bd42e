/*
 * Entry point that Hilt installs in the activity component. Hilt_OnboardingActivity casts its
 * component to this interface and calls injectOnboardingActivity to fill the activity's fields.
 */
package com.dorvano.moov.onboarding.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
