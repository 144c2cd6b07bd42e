/*
 * Declares the fragment-component entry point that Hilt_BillPayDeptInquiryConfirmSheetFragment
 * casts its component to, calling injectConfirmSheet once to fill the sheet's injected fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillPayDeptInquiryConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillPayDeptInquiryConfirmSheetFragment_GeneratedInjector {
  void injectConfirmSheet(BillPayDeptInquiryConfirmSheetFragment confirmSheet);
}
