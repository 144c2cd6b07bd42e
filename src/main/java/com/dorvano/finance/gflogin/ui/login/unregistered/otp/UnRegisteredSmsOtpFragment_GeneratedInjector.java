/*
 * Entry point in the fragment component. Hilt_UnRegisteredSmsOtpFragment casts its component to
 * this type and calls injectUnRegisteredSmsOtpFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnRegisteredSmsOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnRegisteredSmsOtpFragment_GeneratedInjector {
  void injectUnRegisteredSmsOtpFragment(UnRegisteredSmsOtpFragment fragment);
}
