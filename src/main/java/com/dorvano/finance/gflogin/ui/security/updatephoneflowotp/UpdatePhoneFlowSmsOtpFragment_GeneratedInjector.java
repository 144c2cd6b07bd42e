/*
 * Entry point installed in Hilt's fragment component. The OTP fragment's base class casts its
 * component to this type and calls the one method to inject the fragment's members.
 */
package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpdatePhoneFlowSmsOtpFragment.class
)
public interface UpdatePhoneFlowSmsOtpFragment_GeneratedInjector {
  void injectUpdatePhoneFlowSmsOtpFragment(
      UpdatePhoneFlowSmsOtpFragment updatePhoneFlowSmsOtpFragment);
}
