/*
 * Creates CheckoutConfirmPaymentUseCase objects from a TaxiRepository and a CoroutineDispatcher,
 * each resolved from its Provider at get() time. The IoDispatcher qualifier is recorded in the
 * metadata.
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
public final class CheckoutConfirmPaymentUseCase_Factory implements Factory<CheckoutConfirmPaymentUseCase> {
  // Kept as a provider, so the binding behind TaxiRepository decides whether each get() sees the
  // same repository or a new one.
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CheckoutConfirmPaymentUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // There is no caching: every call builds a new use case, and an exception from a provider
  // propagates before construction.
  @Override
  public CheckoutConfirmPaymentUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CheckoutConfirmPaymentUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CheckoutConfirmPaymentUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  // Bypasses the providers for callers that already hold both dependencies, passing them straight
  // to the constructor in the same order.
  public static CheckoutConfirmPaymentUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new CheckoutConfirmPaymentUseCase(taxiRepository, coroutineDispatcher);
  }
}
