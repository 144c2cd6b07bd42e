/*
 * Entry point in Hilt's FragmentComponent. The fragment base class casts its component to this
 * type and calls injectFragment to fill its injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LoanExecuteInstallmentFragment.class)
@GeneratedEntryPoint
public interface LoanExecuteInstallmentFragment_GeneratedInjector {
  void injectFragment(LoanExecuteInstallmentFragment loanExecuteInstallmentFragment);
}
