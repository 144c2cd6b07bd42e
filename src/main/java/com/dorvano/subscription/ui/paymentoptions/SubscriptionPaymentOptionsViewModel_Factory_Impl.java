/*
 * Implements SubscriptionPaymentOptionsViewModel.Factory by forwarding create(paymentHelper) to
 * SubscriptionPaymentOptionsViewModel_Factory.get. Each call therefore builds a new ViewModel with
 * the given helper. The static creators wrap one Impl in an InstanceFactory, so the returned
 * provider hands back that same Impl every time.
 */
package com.dorvano.subscription.ui.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionPaymentOptionsViewModel_Factory_Impl implements SubscriptionPaymentOptionsViewModel.Factory {
  public final SubscriptionPaymentOptionsViewModel_Factory delegateFactory;

  public SubscriptionPaymentOptionsViewModel_Factory_Impl(
      SubscriptionPaymentOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionPaymentOptionsViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  public static Provider<SubscriptionPaymentOptionsViewModel.Factory> create(
      SubscriptionPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create except for its return type, dagger.internal.Provider instead of
   * javax.inject.Provider; both wrap a new Impl around the delegate.
   */
  public static dagger.internal.Provider<SubscriptionPaymentOptionsViewModel.Factory> createFactoryProvider(
      SubscriptionPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
