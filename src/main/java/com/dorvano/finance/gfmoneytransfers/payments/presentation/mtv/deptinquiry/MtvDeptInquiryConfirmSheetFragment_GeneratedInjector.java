/*
 * Declares the injection entry point that the sheet's base class casts its fragment component to
 * in injectIfNecessary.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MtvDeptInquiryConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MtvDeptInquiryConfirmSheetFragment_GeneratedInjector {
  /**
   * Fills the sheet's injected members from the fragment component.
   */
  void inject(MtvDeptInquiryConfirmSheetFragment mtvDeptInquiryConfirmSheetFragment);
}
