/*
 * Declares the fragment-component entry point that Hilt_CreditCardPaymentFragment casts its
 * component to when it injects the payment fragment's members.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardPaymentFragment_GeneratedInjector {
  void injectPaymentFragment(CreditCardPaymentFragment creditCardPaymentFragment);
}
