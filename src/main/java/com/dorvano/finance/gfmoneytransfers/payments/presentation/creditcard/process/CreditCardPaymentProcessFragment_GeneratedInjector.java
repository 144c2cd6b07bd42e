/*
 * Declares the fragment-component entry point that Hilt_CreditCardPaymentProcessFragment casts its
 * component to in order to inject the process fragment's members.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardPaymentProcessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardPaymentProcessFragment_GeneratedInjector {
  void injectProcessFragment(CreditCardPaymentProcessFragment creditCardPaymentProcessFragment);
}
