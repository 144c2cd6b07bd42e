/*
 * Implements the view model's assisted factory: create takes the PaymentHelper supplied by the
 * caller and hands it to the delegate factory's get, which builds the view model.
 */
package com.dorvano.food.feature.checkout;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FoodCheckoutViewModel_Factory_Impl implements FoodCheckoutViewModel.Factory {
  public final FoodCheckoutViewModel_Factory delegateFactory;

  public FoodCheckoutViewModel_Factory_Impl(FoodCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodCheckoutViewModel create(PaymentHelper paymentHelper) {
    // Each call builds a new view model; nothing is cached here.
    return delegateFactory.get(paymentHelper);
  }

  /**
   * Both static creators wrap one new instance in an InstanceFactory, so every get() on the
   * returned provider yields that same factory object. The two creators differ only in which
   * Provider type they return.
   */
  public static Provider<FoodCheckoutViewModel.Factory> create(
      FoodCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodCheckoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FoodCheckoutViewModel.Factory> createFactoryProvider(
      FoodCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
