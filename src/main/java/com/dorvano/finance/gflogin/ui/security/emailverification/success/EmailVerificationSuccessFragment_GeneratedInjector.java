/*
 * Hilt entry point in the fragment component for filling an EmailVerificationSuccessFragment's
 * injected fields.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailVerificationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailVerificationSuccessFragment_GeneratedInjector {
  /**
   * Called from Hilt_EmailVerificationSuccessFragment.injectIfNecessary on the fragment's
   * component, at most once per fragment instance.
   */
  void injectEmailVerificationSuccessFragment(EmailVerificationSuccessFragment emailVerificationSuccessFragment);
}
