/*
 * Entry point in the fragment component; Hilt_LoanPaymentPlanFragment casts its component to this
 * type and calls injectFragment.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoanPaymentPlanFragment.class
)
public interface LoanPaymentPlanFragment_GeneratedInjector {
  void injectFragment(LoanPaymentPlanFragment loanPaymentPlanFragment);
}
