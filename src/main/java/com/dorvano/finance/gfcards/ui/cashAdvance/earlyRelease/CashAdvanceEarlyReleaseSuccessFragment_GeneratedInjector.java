/*
 * Declares the fragment-component entry point that fills CashAdvanceEarlyReleaseSuccessFragment's
 * injected members; Hilt_CashAdvanceEarlyReleaseSuccessFragment.inject() casts its component to
 * this interface and passes itself in.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashAdvanceEarlyReleaseSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashAdvanceEarlyReleaseSuccessFragment_GeneratedInjector {
  void inject(CashAdvanceEarlyReleaseSuccessFragment cashAdvanceEarlyReleaseSuccessFragment);
}
