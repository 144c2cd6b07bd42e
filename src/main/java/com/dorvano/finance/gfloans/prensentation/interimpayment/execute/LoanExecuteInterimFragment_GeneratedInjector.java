/*
 * Entry point in the fragment component. Hilt_LoanExecuteInterimFragment casts its component to
 * this interface and calls the one method to inject the fragment.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanExecuteInterimFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanExecuteInterimFragment_GeneratedInjector {
  void injectLoanExecuteInterimFragment(LoanExecuteInterimFragment loanExecuteInterimFragment);
}
