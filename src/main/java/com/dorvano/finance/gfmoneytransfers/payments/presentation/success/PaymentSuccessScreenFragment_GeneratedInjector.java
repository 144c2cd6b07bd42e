/*
 * Entry point in the fragment component that injectIfNecessary uses, by casting the component to
 * this interface, to inject the payment success fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentSuccessScreenFragment.class)
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
public interface PaymentSuccessScreenFragment_GeneratedInjector {
    void injectPaymentSuccessScreenFragment(PaymentSuccessScreenFragment fragment);
}
