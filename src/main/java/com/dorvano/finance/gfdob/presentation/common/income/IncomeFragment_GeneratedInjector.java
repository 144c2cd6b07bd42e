/*
 * Entry point in the fragment component that Hilt_IncomeFragment casts to and calls once to inject
 * an IncomeFragment.
 */
package com.dorvano.finance.gfdob.presentation.common.income;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomeFragment_GeneratedInjector {
  void injectIncomeFragment(IncomeFragment incomeFragment);
}
