/*
 * Entry point in Hilt's fragment component through which the send-code fragment's base class asks
 * for its own fields to be injected.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailVerificationSendCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailVerificationSendCodeFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; the base class calls it at most once per instance.
   */
  void injectSendCodeFragment(EmailVerificationSendCodeFragment sendCodeFragment);
}
