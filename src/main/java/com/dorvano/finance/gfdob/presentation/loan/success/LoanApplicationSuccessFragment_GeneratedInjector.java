/*
 * Declares the entry point, installed in FragmentComponent, that the fragment's base class uses to
 * inject the fields of LoanApplicationSuccessFragment.
 */
package com.dorvano.finance.gfdob.presentation.loan.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanApplicationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanApplicationSuccessFragment_GeneratedInjector {
  void inject(LoanApplicationSuccessFragment fragment);
}
