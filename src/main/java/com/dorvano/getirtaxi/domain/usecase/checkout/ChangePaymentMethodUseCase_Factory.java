/*
 * Supplies ChangePaymentMethodUseCase objects built from a TaxiRepository and a
 * CoroutineDispatcher, which are fetched from providers on each get() call. The metadata records
 * the IoDispatcher qualifier among those dependencies.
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
public final class ChangePaymentMethodUseCase_Factory implements Factory<ChangePaymentMethodUseCase> {
  // Both providers are stored without null checks, so a null one fails with a NullPointerException
  // only when get() dereferences it.
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ChangePaymentMethodUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Returns a distinct use case on each call, resolving the repository before the dispatcher.
  @Override
  public ChangePaymentMethodUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static creation path equivalent to the constructor; it does not touch either provider.
  public static ChangePaymentMethodUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ChangePaymentMethodUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  public static ChangePaymentMethodUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new ChangePaymentMethodUseCase(taxiRepository, coroutineDispatcher);
  }
}
