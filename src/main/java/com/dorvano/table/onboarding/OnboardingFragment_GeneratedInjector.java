/*
 * Entry point installed in the fragment component; Hilt_OnboardingFragment.injectMembers casts the
 * component to it to fill an OnboardingFragment's fields.
 */
package com.dorvano.table.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingFragment_GeneratedInjector {
  void inject(OnboardingFragment onboardingFragment);
}
