/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * injects dependencies into a DigitalOnboardingActivity.
 */
package com.dorvano.finance.gfdob.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalOnboardingActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from injectIfNecessary.
   */
  void inject(DigitalOnboardingActivity digitalOnboardingActivity);
}
