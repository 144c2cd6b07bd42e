/*
 * Declares the entry point, installed in FragmentComponent, through which the fragment's base
 * class injects the fields of LoanLimitFragment.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanLimitFragment_GeneratedInjector {
  void inject(LoanLimitFragment fragment);
}
