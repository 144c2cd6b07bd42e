/*
 * Adapts the view model factory to the FoodPaymentOptionsViewModel.Factory interface: create
 * forwards its PaymentHelper to the delegate's get. The two static methods each wrap one new
 * adapter in an InstanceFactory, whose provider returns that same adapter on every get. They
 * differ only in which Provider type they return.
 */
package com.dorvano.food.feature.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FoodPaymentOptionsViewModel_Factory_Impl implements FoodPaymentOptionsViewModel.Factory {
  public final FoodPaymentOptionsViewModel_Factory delegateFactory;

  public FoodPaymentOptionsViewModel_Factory_Impl(FoodPaymentOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodPaymentOptionsViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  public static Provider<FoodPaymentOptionsViewModel.Factory> create(
      FoodPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FoodPaymentOptionsViewModel.Factory> createFactoryProvider(
      FoodPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
