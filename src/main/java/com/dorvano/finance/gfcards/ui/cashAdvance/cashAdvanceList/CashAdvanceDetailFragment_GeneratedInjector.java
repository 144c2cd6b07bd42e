/*
 * Declares the fragment-component entry point that fills CashAdvanceDetailFragment's injected
 * members; Hilt_CashAdvanceDetailFragment.inject() casts its component to this interface and calls
 * inject with itself.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashAdvanceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashAdvanceDetailFragment_GeneratedInjector {
  void inject(CashAdvanceDetailFragment cashAdvanceDetailFragment);
}
