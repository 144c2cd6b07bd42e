/*
 * Declares the fragment-component entry point that Hilt_BillPayDeptInquiryFragment casts its
 * component to, so injectFragment can fill the fragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillPayDeptInquiryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillPayDeptInquiryFragment_GeneratedInjector {
  void injectFragment(BillPayDeptInquiryFragment fragment);
}
