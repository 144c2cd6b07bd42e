/*
 * Declares the fragment-component entry point whose inject method
 * Hilt_CashAdvancePaymentPlanFragment calls, through its cast component, to fill
 * CashAdvancePaymentPlanFragment's dependencies once after attach.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashAdvancePaymentPlanFragment.class
)
public interface CashAdvancePaymentPlanFragment_GeneratedInjector {
  void inject(CashAdvancePaymentPlanFragment cashAdvancePaymentPlanFragment);
}
