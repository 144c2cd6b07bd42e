/*
 * Supplies GetPendingPaymentDetailUseCase objects to Dagger. It keeps a TaxiRepository provider
 * and a dispatcher provider, and on each get() resolves both and passes them to the use case
 * constructor through newInstance. The repository always comes first and the dispatcher second.
 */
package com.dorvano.getirtaxi.domain.usecase.pendingpayment;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records an IoDispatcher-qualified dependency and an empty scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPendingPaymentDetailUseCase_Factory implements Factory<GetPendingPaymentDetailUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPendingPaymentDetailUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPendingPaymentDetailUseCase get() {
    // No instance is cached here, so two calls give two distinct use cases even if the providers
    // return the same repository and dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // A static route to the same object as the public constructor. It does no checks and no
  // wrapping.
  public static GetPendingPaymentDetailUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPendingPaymentDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPendingPaymentDetailUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPendingPaymentDetailUseCase(repository, dispatcher);
  }
}
