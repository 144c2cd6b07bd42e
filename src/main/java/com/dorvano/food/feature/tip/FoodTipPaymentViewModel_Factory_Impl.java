/*
 * Adapts FoodTipPaymentViewModel_Factory to the FoodTipPaymentViewModel.Factory interface, so
 * callers that hold only a PaymentHelper can get a fully wired view model.
 */
package com.dorvano.food.feature.tip;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FoodTipPaymentViewModel_Factory_Impl implements FoodTipPaymentViewModel.Factory {
  public final FoodTipPaymentViewModel_Factory delegateFactory;

  public FoodTipPaymentViewModel_Factory_Impl(FoodTipPaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards straight to the delegate's get, so each call yields a new view model.
   */
  @Override
  public FoodTipPaymentViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time. They differ only in the provider type they return.
   */
  public static Provider<FoodTipPaymentViewModel.Factory> create(
      FoodTipPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodTipPaymentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FoodTipPaymentViewModel.Factory> createFactoryProvider(
      FoodTipPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodTipPaymentViewModel_Factory_Impl(delegateFactory));
  }
}
