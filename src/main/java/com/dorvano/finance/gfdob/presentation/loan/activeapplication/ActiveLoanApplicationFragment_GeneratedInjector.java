/*
 * Declares the fragment-level entry point installed in Hilt's FragmentComponent, through which the
 * active loan application fragment receives its injected members in a single inject call.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActiveLoanApplicationFragment.class
)
public interface ActiveLoanApplicationFragment_GeneratedInjector {
  void inject(ActiveLoanApplicationFragment activeLoanApplicationFragment);
}
