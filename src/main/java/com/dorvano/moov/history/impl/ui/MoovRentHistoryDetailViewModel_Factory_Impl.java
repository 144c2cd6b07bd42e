/*
 * Adapts MoovRentHistoryDetailViewModel_Factory to the ViewModel's Factory interface. Callers pass
 * a payment consumer to create, and the delegate's get supplies everything else.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class MoovRentHistoryDetailViewModel_Factory_Impl implements MoovRentHistoryDetailViewModel.Factory {
	public final MoovRentHistoryDetailViewModel_Factory delegateFactory;

	public MoovRentHistoryDetailViewModel_Factory_Impl(MoovRentHistoryDetailViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public MoovRentHistoryDetailViewModel create(MoovPaymentConsumer paymentConsumer) {
		// Forwards the call unchanged, so each call yields a new ViewModel bound to this consumer.
		return delegateFactory.get(paymentConsumer);
	}

	/**
	 * Wraps one adapter instance, so the provider returns that same instance on every request.
	 */
	public static javax.inject.Provider<MoovRentHistoryDetailViewModel.Factory> create(MoovRentHistoryDetailViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new MoovRentHistoryDetailViewModel_Factory_Impl(delegateFactory));
	}

	/**
	 * Same as create, but typed for Dagger's own Provider interface.
	 */
	public static dagger.internal.Provider<MoovRentHistoryDetailViewModel.Factory> createFactoryProvider(MoovRentHistoryDetailViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new MoovRentHistoryDetailViewModel_Factory_Impl(delegateFactory));
	}
}
