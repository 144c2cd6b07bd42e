/*
 * Entry point in Hilt's FragmentComponent. The fragment base class casts its component to this
 * type and calls injectFragment to fill its injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LoanInterimPaymentFragment.class)
@GeneratedEntryPoint
public interface LoanInterimPaymentFragment_GeneratedInjector {
  void injectFragment(LoanInterimPaymentFragment loanInterimPaymentFragment);
}
