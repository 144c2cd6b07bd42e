/*
 * Declares a Hilt entry point in the fragment component whose inject method fills a
 * DOBVerifyOtpFragment's injected members from that component.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DOBVerifyOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DOBVerifyOtpFragment_GeneratedInjector {
  void inject(DOBVerifyOtpFragment dOBVerifyOtpFragment);
}
