/*
 * Declares the Hilt entry point through which the fragment component injects dependencies into a
 * PhoneLoginFragment instance.
 */
package com.dorvano.core.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneLoginFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment once it attaches, so its injected fields are only set from
   * that point on.
   */
  void injectPhoneLoginFragment(PhoneLoginFragment phoneLoginFragment);
}
