/*
 * Entry point in the activity component that the activity's base class uses to have the component
 * fill its injected fields.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardDebtPaymentActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CardDebtPaymentActivity_GeneratedInjector {
  /**
   * Reached only through the injected-flag guard in the base class, so each activity instance
   * passes through here once.
   */
  void inject(CardDebtPaymentActivity cardDebtPaymentActivity);
}
