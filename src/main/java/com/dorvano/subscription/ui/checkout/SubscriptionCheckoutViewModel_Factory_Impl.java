/*
 * Adapts SubscriptionCheckoutViewModel_Factory to the SubscriptionCheckoutViewModel.Factory
 * interface, which the checkout activity receives by injection. create(paymentHelper) forwards
 * straight to the delegate's get. Each static method wraps a new adapter in an InstanceFactory, so
 * the Provider it returns hands out that same adapter every time.
 */
package com.dorvano.subscription.ui.checkout;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionCheckoutViewModel_Factory_Impl implements SubscriptionCheckoutViewModel.Factory {
  public final SubscriptionCheckoutViewModel_Factory delegateFactory;

  public SubscriptionCheckoutViewModel_Factory_Impl(
      SubscriptionCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionCheckoutViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  /**
   * Returns the javax.inject Provider form; createFactoryProvider below builds the same adapter
   * typed as dagger.internal.Provider.
   */
  public static Provider<SubscriptionCheckoutViewModel.Factory> create(
      SubscriptionCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionCheckoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriptionCheckoutViewModel.Factory> createFactoryProvider(
      SubscriptionCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
