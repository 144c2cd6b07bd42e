/*
 * Hilt entry point in the fragment component; Hilt_FlowSmsOtpFragment calls its one method on
 * first attach to fill a FlowSmsOtpFragment's injected fields.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowSmsOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowSmsOtpFragment_GeneratedInjector {
  void injectFlowSmsOtpFragment(FlowSmsOtpFragment flowSmsOtpFragment);
}
