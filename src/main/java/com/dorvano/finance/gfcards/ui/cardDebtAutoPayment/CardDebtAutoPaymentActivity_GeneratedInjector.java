/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * CardDebtAutoPaymentActivity asks that component to fill its injected fields.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardDebtAutoPaymentActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardDebtAutoPaymentActivity_GeneratedInjector {
  void inject(CardDebtAutoPaymentActivity cardDebtAutoPaymentActivity);

}
