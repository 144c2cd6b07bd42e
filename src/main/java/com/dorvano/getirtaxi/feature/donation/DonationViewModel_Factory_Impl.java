/*
 * Adapts DonationViewModel_Factory to the DonationViewModel.Factory interface by forwarding each
 * create call to the delegate's get.
 */
package com.dorvano.getirtaxi.feature.donation;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DonationViewModel_Factory_Impl implements DonationViewModel.Factory {
  public final DonationViewModel_Factory delegateFactory;

  public DonationViewModel_Factory_Impl(DonationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DonationViewModel create(PaymentHelper paymentHelper) {
    return delegateFactory.get(paymentHelper);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter; they differ only in provider type.
   */
  public static Provider<DonationViewModel.Factory> create(
      DonationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DonationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DonationViewModel.Factory> createFactoryProvider(
      DonationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DonationViewModel_Factory_Impl(delegateFactory));
  }
}
