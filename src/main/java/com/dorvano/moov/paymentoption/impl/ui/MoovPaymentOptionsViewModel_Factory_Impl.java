/*
 * Adapts MoovPaymentOptionsViewModel_Factory to the MoovPaymentOptionsViewModel.Factory interface,
 * so the activity's injected viewModelFactory can turn a payment consumer into a view model.
 * create forwards to the delegate's get. Both static methods wrap a single adapter in an
 * InstanceFactory, so every request returns that same adapter.
 */
package com.dorvano.moov.paymentoption.impl.ui;

import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MoovPaymentOptionsViewModel_Factory_Impl implements MoovPaymentOptionsViewModel.Factory {
  public final MoovPaymentOptionsViewModel_Factory delegateFactory;

  public MoovPaymentOptionsViewModel_Factory_Impl(MoovPaymentOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoovPaymentOptionsViewModel create(MoovPaymentConsumer paymentConsumer) {
    return delegateFactory.get(paymentConsumer);
  }

  public static Provider<MoovPaymentOptionsViewModel.Factory> create(
      MoovPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoovPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MoovPaymentOptionsViewModel.Factory> createFactoryProvider(
      MoovPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoovPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
