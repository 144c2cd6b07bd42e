/*
 * Entry point in the fragment component; Hilt_LoanExecuteInsuranceFragment casts its component to
 * this type and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoanExecuteInsuranceFragment.class
)
public interface LoanExecuteInsuranceFragment_GeneratedInjector {
  void injectFragment(LoanExecuteInsuranceFragment loanExecuteInsuranceFragment);
}
