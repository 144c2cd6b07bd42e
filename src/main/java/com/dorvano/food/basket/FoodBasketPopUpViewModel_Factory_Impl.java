/*
 * Adapts FoodBasketPopUpViewModel_Factory to the view model's Factory interface. createViewModel
 * forwards the caller's PaymentHelper to the wrapped factory unchanged, and both static methods
 * wrap one new adapter in an InstanceFactory, so every get() returns that same adapter.
 */
package com.dorvano.food.basket;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FoodBasketPopUpViewModel_Factory_Impl implements FoodBasketPopUpViewModel.Factory {
  public final FoodBasketPopUpViewModel_Factory delegateFactory;

  public FoodBasketPopUpViewModel_Factory_Impl(FoodBasketPopUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodBasketPopUpViewModel createViewModel(PaymentHelper paymentHelper) {
    return delegateFactory.createViewModel(paymentHelper);
  }

  public static Provider<FoodBasketPopUpViewModel.Factory> create(
      FoodBasketPopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodBasketPopUpViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as create, but returned as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<FoodBasketPopUpViewModel.Factory> createFactoryProvider(
      FoodBasketPopUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodBasketPopUpViewModel_Factory_Impl(delegateFactory));
  }
}
