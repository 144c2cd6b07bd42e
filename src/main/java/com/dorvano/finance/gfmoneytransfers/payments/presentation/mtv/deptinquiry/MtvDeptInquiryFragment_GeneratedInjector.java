/*
 * Declares the entry point that Hilt_MtvDeptInquiryFragment casts its component to for member
 * injection, installed in FragmentComponent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MtvDeptInquiryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MtvDeptInquiryFragment_GeneratedInjector {
  /**
   * Called once per instance, guarded by the injected flag.
   */
  void inject(MtvDeptInquiryFragment mtvDeptInquiryFragment);
}
