/*
 * Declares the entry point through which an OnboardingOtpFragment's component sets its injected
 * members; Hilt_OnboardingOtpFragment.inject casts its component to this type and calls its one
 * method.
 */
package com.dorvano.core.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingOtpFragment_GeneratedInjector {
  void injectOnboardingOtpFragment(OnboardingOtpFragment onboardingOtpFragment);
}
