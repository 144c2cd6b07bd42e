/*
 * Adapts MoovCheckoutViewModel_Factory to the MoovCheckoutViewModel.Factory interface, so callers
 * create a view model by supplying only the payment consumer. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get().
 */
package com.dorvano.moov.checkout.impl.presentation;

import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MoovCheckoutViewModel_Factory_Impl implements MoovCheckoutViewModel.Factory {
  public final MoovCheckoutViewModel_Factory delegateFactory;

  public MoovCheckoutViewModel_Factory_Impl(MoovCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoovCheckoutViewModel create(MoovPaymentConsumer paymentConsumer) {
    // Delegates to get, so each create call yields a new view model.
    return delegateFactory.get(paymentConsumer);
  }

  public static Provider<MoovCheckoutViewModel.Factory> create(
      MoovCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoovCheckoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MoovCheckoutViewModel.Factory> createFactoryProvider(
      MoovCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoovCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
