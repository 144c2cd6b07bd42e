/*
 * Declares the fragment-level entry point installed in Hilt's FragmentComponent, through which the
 * loan application denied fragment receives its injected members in one inject call.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoanApplicationDeniedFragment.class
)
public interface LoanApplicationDeniedFragment_GeneratedInjector {
  void inject(LoanApplicationDeniedFragment loanApplicationDeniedFragment);
}
