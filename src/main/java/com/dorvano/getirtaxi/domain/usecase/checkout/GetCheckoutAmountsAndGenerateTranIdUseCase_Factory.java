/*
 * Provides GetCheckoutAmountsAndGenerateTranIdUseCase objects built from a TaxiRepository and a
 * CoroutineDispatcher, which are pulled from their providers only when get() is called. The
 * metadata records the IoDispatcher qualifier among them.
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
public final class GetCheckoutAmountsAndGenerateTranIdUseCase_Factory implements Factory<GetCheckoutAmountsAndGenerateTranIdUseCase> {
  // The providers are stored as given and read on each get(), so creating the factory never
  // touches the repository or the dispatcher.
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCheckoutAmountsAndGenerateTranIdUseCase_Factory(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Each call resolves the repository and then the dispatcher, and constructs a new use case from
  // them.
  @Override
  public GetCheckoutAmountsAndGenerateTranIdUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCheckoutAmountsAndGenerateTranIdUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCheckoutAmountsAndGenerateTranIdUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  // The parameter order, repository then dispatcher, matches both the use case constructor and the
  // order in which get() reads the providers.
  public static GetCheckoutAmountsAndGenerateTranIdUseCase newInstance(
      TaxiRepository taxiRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetCheckoutAmountsAndGenerateTranIdUseCase(taxiRepository, coroutineDispatcher);
  }
}
