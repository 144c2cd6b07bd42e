/*
 * Entry point in the fragment component with one method that injects a CalculationFragment's
 * members; Hilt_CalculationFragment casts its component to this type to call it.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CalculationFragment.class
)
public interface CalculationFragment_GeneratedInjector {
  void injectCalculationFragment(CalculationFragment calculationFragment);
}
