/*
 * Supplies WaterDeleteCardUseCase objects from six providers, one per constructor argument. Each
 * get() resolves all six and hands the results to newInstance. One argument is itself a
 * WaterGetPaymentTokenUseCase, so resolving it can pull in that use case's own repositories and
 * dispatcher. The static create method and the public constructor do the same thing and neither
 * calls a provider, so nothing is resolved before the first get().
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded and get() has no cache. Every call therefore yields a distinct use case
 * whose dependencies are whatever the six providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.CommonPaymentHelper",
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class WaterDeleteCardUseCase_Factory implements Factory<WaterDeleteCardUseCase> {
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<WaterPaymentEventHelper> paymentEventHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The nested token use case comes from this provider on every get(). Whether delete-card use
  // cases share one token use case depends on that provider, not on this factory.
  public final Provider<WaterGetPaymentTokenUseCase> getPaymentTokenUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterDeleteCardUseCase_Factory(Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterGetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentEventHelperProvider = paymentEventHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getPaymentTokenUseCaseProvider = getPaymentTokenUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterDeleteCardUseCase get() {
    // The six get() calls run in parameter order, payment helper first and dispatcher last. Their
    // results are passed by position, so the order must match the parameter list of newInstance.
    return newInstance(paymentHelperProvider.get(), paymentRepositoryProvider.get(), paymentEventHelperProvider.get(), clientRepositoryProvider.get(), getPaymentTokenUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static WaterDeleteCardUseCase_Factory create(
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterGetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterDeleteCardUseCase_Factory(paymentHelperProvider, paymentRepositoryProvider, paymentEventHelperProvider, clientRepositoryProvider, getPaymentTokenUseCaseProvider, dispatcherProvider);
  }

  // Builds the use case from six ready instances and calls no provider. get() relies on this
  // method, so a change to the use case's constructor must be reflected here, in get() and in
  // create.
  public static WaterDeleteCardUseCase newInstance(PaymentHelper paymentHelper,
      PaymentRepository paymentRepository, WaterPaymentEventHelper paymentEventHelper,
      ClientRepository clientRepository, WaterGetPaymentTokenUseCase getPaymentTokenUseCase,
      CoroutineDispatcher dispatcher) {
    return new WaterDeleteCardUseCase(paymentHelper, paymentRepository, paymentEventHelper, clientRepository, getPaymentTokenUseCase, dispatcher);
  }
}
