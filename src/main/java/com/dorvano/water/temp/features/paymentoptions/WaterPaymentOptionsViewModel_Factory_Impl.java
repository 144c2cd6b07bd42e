/*
 * Adapts WaterPaymentOptionsViewModel_Factory to the WaterPaymentOptionsViewModel.Factory
 * interface. create forwards the PaymentHelper to the delegate's get(). The static helpers wrap
 * one new adapter in an InstanceFactory that hands out that same adapter each time.
 */
package com.dorvano.water.temp.features.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WaterPaymentOptionsViewModel_Factory_Impl implements WaterPaymentOptionsViewModel.Factory {
  public final WaterPaymentOptionsViewModel_Factory delegateFactory;

  public WaterPaymentOptionsViewModel_Factory_Impl(WaterPaymentOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WaterPaymentOptionsViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  public static Provider<WaterPaymentOptionsViewModel.Factory> create(
      WaterPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WaterPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<WaterPaymentOptionsViewModel.Factory> createFactoryProvider(
      WaterPaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WaterPaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
