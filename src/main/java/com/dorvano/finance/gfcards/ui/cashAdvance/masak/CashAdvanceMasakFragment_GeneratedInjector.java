/*
 * Declares the entry point the fragment component exposes so Hilt_CashAdvanceMasakFragment can
 * cast its component to this type and call inject once for CashAdvanceMasakFragment.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashAdvanceMasakFragment.class
)
public interface CashAdvanceMasakFragment_GeneratedInjector {
  void inject(CashAdvanceMasakFragment cashAdvanceMasakFragment);
}
