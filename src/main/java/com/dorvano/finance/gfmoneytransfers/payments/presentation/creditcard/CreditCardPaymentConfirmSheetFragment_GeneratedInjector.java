/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_CreditCardPaymentConfirmSheetFragment.injectIfNecessary casts its component to in order to
 * fill the confirm sheet's injected members.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardPaymentConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardPaymentConfirmSheetFragment_GeneratedInjector {
  void injectConfirmSheetFragment(
      CreditCardPaymentConfirmSheetFragment creditCardPaymentConfirmSheetFragment);
}
