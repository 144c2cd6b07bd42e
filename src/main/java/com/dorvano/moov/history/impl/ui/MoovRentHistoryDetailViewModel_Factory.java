/*
 * Builds MoovRentHistoryDetailViewModel instances by mixing eight dependencies that come from
 * Dagger providers with one MoovPaymentConsumer that the caller passes in at creation time. The
 * instance method get pulls each provider at call time and hands everything to the static
 * newInstance, which calls the ViewModel constructor. The static create only wraps the providers
 * in a new factory. MoovRentHistoryDetailViewModel_Factory_Impl uses this class to serve the
 * ViewModel's own Factory interface.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase;
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase;
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase;
import com.dorvano.moov.history.impl.domain.usecase.GetRentRateResultUseCase;
import com.dorvano.moov.history.impl.domain.usecase.PayDebtUseCase;
import com.dorvano.moov.history.shared.MoovHistoryEventHelper;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRentHistoryDetailViewModel_Factory {
	/**
	 * Providers are stored rather than resolved values, so nothing is fetched until get runs.
	 * Whether two get calls share a dependency or receive new ones depends on how the component
	 * scopes each binding.
	 */
	public final Provider<GetRentHistoryDetailUseCase> rentHistoryDetailUseCaseProvider;
	
	public final Provider<GetRentRateResultUseCase> rentRateResultUseCaseProvider;
	
	public final Provider<PayDebtUseCase> payDebtUseCaseProvider;
	
	public final Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider;
	
	public final Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider;
	
	public final Provider<MoovHistoryEventHelper> historyEventHelperProvider;
	
	public final Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider;
	
	public final Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider;
	
	/**
	 * Each provider is stored exactly as passed and is not checked here, so a null provider fails
	 * only when get first calls it.
	 */
	public MoovRentHistoryDetailViewModel_Factory(
			Provider<GetRentHistoryDetailUseCase> rentHistoryDetailUseCaseProvider,
			Provider<GetRentRateResultUseCase> rentRateResultUseCaseProvider,
			Provider<PayDebtUseCase> payDebtUseCaseProvider,
			Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider,
			Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider,
			Provider<MoovHistoryEventHelper> historyEventHelperProvider,
			Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider,
			Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider) {
		this.rentHistoryDetailUseCaseProvider = rentHistoryDetailUseCaseProvider;
		this.rentRateResultUseCaseProvider = rentRateResultUseCaseProvider;
		this.payDebtUseCaseProvider = payDebtUseCaseProvider;
		this.initiateRecurringTokenUseCaseProvider = initiateRecurringTokenUseCaseProvider;
		this.getRecurringTokenUseCaseProvider = getRecurringTokenUseCaseProvider;
		this.historyEventHelperProvider = historyEventHelperProvider;
		this.checkoutMainHelperProvider = checkoutMainHelperProvider;
		this.paymentOptionMainHelperProvider = paymentOptionMainHelperProvider;
	}

	/**
	 * This does not implement Dagger's no-argument Factory because the payment consumer exists
	 * only at runtime. Each call builds a fresh ViewModel around the consumer given, and every
	 * dependency is resolved again on every call.
	 */
	public MoovRentHistoryDetailViewModel get(MoovPaymentConsumer paymentConsumer) {
		// The consumer goes in sixth, between the recurring-token use case and the history event
		// helper, to match the parameter order of newInstance.
		return newInstance(rentHistoryDetailUseCaseProvider.get(), rentRateResultUseCaseProvider.get(), payDebtUseCaseProvider.get(), initiateRecurringTokenUseCaseProvider.get(), getRecurringTokenUseCaseProvider.get(), paymentConsumer, historyEventHelperProvider.get(), checkoutMainHelperProvider.get(), paymentOptionMainHelperProvider.get());
	}

	/**
	 * Does the same as the constructor; it exists so component code can build the factory through
	 * a static entry point.
	 */
	public static MoovRentHistoryDetailViewModel_Factory create(
			javax.inject.Provider<GetRentHistoryDetailUseCase> rentHistoryDetailUseCaseProvider,
			javax.inject.Provider<GetRentRateResultUseCase> rentRateResultUseCaseProvider,
			javax.inject.Provider<PayDebtUseCase> payDebtUseCaseProvider,
			javax.inject.Provider<InitiateRecurringTokenUseCase> initiateRecurringTokenUseCaseProvider,
			javax.inject.Provider<GetRecurringTokenUseCase> getRecurringTokenUseCaseProvider,
			javax.inject.Provider<MoovHistoryEventHelper> historyEventHelperProvider,
			javax.inject.Provider<MoovCheckoutMainHelper> checkoutMainHelperProvider,
			javax.inject.Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider) {
		return new MoovRentHistoryDetailViewModel_Factory(rentHistoryDetailUseCaseProvider, rentRateResultUseCaseProvider, payDebtUseCaseProvider, initiateRecurringTokenUseCaseProvider, getRecurringTokenUseCaseProvider, historyEventHelperProvider, checkoutMainHelperProvider, paymentOptionMainHelperProvider);
	}

	/**
	 * The parameter order must match the ViewModel constructor exactly. Swapping two arguments of
	 * the same type would compile and still pass the wrong values.
	 */
	public static MoovRentHistoryDetailViewModel newInstance(
			GetRentHistoryDetailUseCase rentHistoryDetailUseCase,
			GetRentRateResultUseCase rentRateResultUseCase, PayDebtUseCase payDebtUseCase,
			InitiateRecurringTokenUseCase initiateRecurringTokenUseCase,
			GetRecurringTokenUseCase getRecurringTokenUseCase,
			MoovPaymentConsumer paymentConsumer, MoovHistoryEventHelper historyEventHelper,
			MoovCheckoutMainHelper checkoutMainHelper,
			MoovPaymentOptionMainHelper paymentOptionMainHelper) {
		return new MoovRentHistoryDetailViewModel(rentHistoryDetailUseCase, rentRateResultUseCase, payDebtUseCase, initiateRecurringTokenUseCase, getRecurringTokenUseCase, paymentConsumer, historyEventHelper, checkoutMainHelper, paymentOptionMainHelper);
	}
}
