/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * CardDebtAutoPaymentFragment asks that component to fill its injected fields.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardDebtAutoPaymentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardDebtAutoPaymentFragment_GeneratedInjector {
  void inject(CardDebtAutoPaymentFragment cardDebtAutoPaymentFragment);

}
