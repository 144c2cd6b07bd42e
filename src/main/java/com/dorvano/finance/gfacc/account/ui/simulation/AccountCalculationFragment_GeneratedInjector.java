/*
 * Entry point installed in the fragment component. Hilt_AccountCalculationFragment casts its
 * component to this interface and calls injectAccountCalculationFragment to inject an
 * AccountCalculationFragment.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCalculationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountCalculationFragment_GeneratedInjector {
  void injectAccountCalculationFragment(
      AccountCalculationFragment accountCalculationFragment);
}
