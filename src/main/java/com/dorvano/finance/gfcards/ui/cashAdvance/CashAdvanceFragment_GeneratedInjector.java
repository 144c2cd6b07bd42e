/*
 * Declares the entry point that the fragment-level Hilt component implements, so
 * Hilt_CashAdvanceFragment can cast its component to this type and inject the fragment's fields.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashAdvanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashAdvanceFragment_GeneratedInjector {
  void injectCashAdvanceFragment(CashAdvanceFragment cashAdvanceFragment);
}
