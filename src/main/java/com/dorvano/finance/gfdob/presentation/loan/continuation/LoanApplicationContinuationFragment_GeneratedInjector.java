/*
 * Declares the fragment-level entry point installed in Hilt's FragmentComponent, through which the
 * loan application continuation fragment receives all its injected members in one inject call.
 */
package com.dorvano.finance.gfdob.presentation.loan.continuation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoanApplicationContinuationFragment.class
)
public interface LoanApplicationContinuationFragment_GeneratedInjector {
  void inject(LoanApplicationContinuationFragment loanApplicationContinuationFragment);
}
