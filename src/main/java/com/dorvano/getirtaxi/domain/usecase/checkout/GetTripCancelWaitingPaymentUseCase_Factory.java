/*
 * Supplies GetTripCancelWaitingPaymentUseCase objects made from a TaxiRepository and a
 * CoroutineDispatcher, which get() fetches from the providers lazily. The metadata records the
 * IoDispatcher qualifier among the dependencies.
 */
package com.dorvano.getirtaxi.domain.usecase.checkout;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTripCancelWaitingPaymentUseCase_Factory implements Factory<GetTripCancelWaitingPaymentUseCase> {
  // This factory takes the same pair of repository and dispatcher providers as the cancel-fee
  // factory, but each factory still builds its own use case objects.
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTripCancelWaitingPaymentUseCase_Factory(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves the repository and then the dispatcher, and builds a new use case; if either provider
  // throws, nothing is constructed.
  @Override
  public GetTripCancelWaitingPaymentUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTripCancelWaitingPaymentUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetTripCancelWaitingPaymentUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct path for callers that already hold both dependencies, which are passed through in
  // constructor order.
  public static GetTripCancelWaitingPaymentUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetTripCancelWaitingPaymentUseCase(taxiRepository, coroutineDispatcher);
  }
}
