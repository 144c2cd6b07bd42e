/*
 * Adapts DonationPaymentViewModel_Factory to the DonationPaymentViewModel.Factory interface by
 * forwarding each create(PaymentHelper) call to createViewModel. Both static methods wrap a new
 * adapter in an InstanceFactory, so every get() on the returned provider yields that same adapter.
 * The two methods differ only in the Provider type they return.
 */
package com.dorvano.donation.presentation.payment;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DonationPaymentViewModel_Factory_Impl implements DonationPaymentViewModel.Factory {
    public final DonationPaymentViewModel_Factory delegateFactory;

    public DonationPaymentViewModel_Factory_Impl(DonationPaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DonationPaymentViewModel create(PaymentHelper arg0) {
        return delegateFactory.createViewModel(arg0);
    }

    public static Provider<DonationPaymentViewModel.Factory> create(
            DonationPaymentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new DonationPaymentViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<DonationPaymentViewModel.Factory> createFactoryProvider(
            DonationPaymentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new DonationPaymentViewModel_Factory_Impl(delegateFactory));
    }
}
