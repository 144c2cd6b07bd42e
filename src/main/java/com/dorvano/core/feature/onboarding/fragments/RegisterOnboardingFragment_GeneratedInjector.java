/*
 * Declares the Hilt entry point, installed in the fragment component, through which dependencies
 * reach a RegisterOnboardingFragment instance.
 */
package com.dorvano.core.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterOnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterOnboardingFragment_GeneratedInjector {
  /**
   * The component implements this method, and Hilt calls it with the fragment to fill its injected
   * fields.
   */
  void injectRegisterOnboardingFragment(RegisterOnboardingFragment registerOnboardingFragment);
}
