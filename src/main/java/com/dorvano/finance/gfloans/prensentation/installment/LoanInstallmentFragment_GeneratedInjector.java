/*
 * Entry point installed in the fragment component; Hilt_LoanInstallmentFragment casts the
 * component to it and calls injectFragment once per fragment instance.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanInstallmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanInstallmentFragment_GeneratedInjector {
  void injectFragment(LoanInstallmentFragment loanInstallmentFragment);
}
