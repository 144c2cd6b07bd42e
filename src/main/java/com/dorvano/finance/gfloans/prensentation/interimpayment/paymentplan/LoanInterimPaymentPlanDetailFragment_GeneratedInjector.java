/*
 * Hilt entry point installed in the fragment component. Hilt_LoanInterimPaymentPlanDetailFragment
 * casts that component to this type and calls inject once, to fill the fragment's injected
 * members.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanInterimPaymentPlanDetailFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanInterimPaymentPlanDetailFragment_GeneratedInjector {
  void inject(LoanInterimPaymentPlanDetailFragment fragment);
}
