/*
 * Declares the injection entry point that the fragment base class reaches by casting its
 * component. injectFragment fills the LoanApplicationUpdateFragment's dependencies within the
 * fragment component.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanApplicationUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanApplicationUpdateFragment_GeneratedInjector {
  void injectFragment(LoanApplicationUpdateFragment loanApplicationUpdateFragment);
}
