/*
 * Entry point in the FragmentComponent. Through it, Hilt_LoanApplicationFragment passes a
 * LoanApplicationFragment to the component for field injection.
 */
package com.dorvano.finance.gfloans.prensentation.application;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanApplicationFragment_GeneratedInjector {
  void injectFragment(LoanApplicationFragment loanApplicationFragment);
}
