/*
 * Entry point installed in the activity component; the base activity casts the component to this
 * interface and calls inject to fill the activity's fields.
 */
package com.dorvano.core.feature.onboarding.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OnboardingActivity.class)
@GeneratedEntryPoint
public interface OnboardingActivity_GeneratedInjector {
  void inject(OnboardingActivity onboardingActivity);
}
