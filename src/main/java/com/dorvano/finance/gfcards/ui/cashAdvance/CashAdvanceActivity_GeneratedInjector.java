/*
 * Declares the entry point that the activity-level Hilt component implements, so
 * Hilt_CashAdvanceActivity can cast its component to this type and inject the activity's fields.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashAdvanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashAdvanceActivity_GeneratedInjector {
  void injectCashAdvanceActivity(CashAdvanceActivity cashAdvanceActivity);
}
