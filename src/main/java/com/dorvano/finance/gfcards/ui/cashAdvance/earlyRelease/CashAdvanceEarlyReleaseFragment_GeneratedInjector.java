/*
 * Declares the fragment-component entry point that fills CashAdvanceEarlyReleaseFragment's
 * injected members; Hilt_CashAdvanceEarlyReleaseFragment.inject() casts its component to this
 * interface and passes itself in.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashAdvanceEarlyReleaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashAdvanceEarlyReleaseFragment_GeneratedInjector {
  void inject(CashAdvanceEarlyReleaseFragment cashAdvanceEarlyReleaseFragment);
}
