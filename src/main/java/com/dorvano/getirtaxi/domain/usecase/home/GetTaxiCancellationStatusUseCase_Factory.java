/*
 * Creates GetTaxiCancellationStatusUseCase instances for Dagger from a TaxiRepository provider and
 * a CoroutineDispatcher provider, the dispatcher being bound under the IoDispatcher qualifier
 * recorded in the annotation. The factory keeps only these two providers. get() resolves them on
 * demand and delegates to newInstance, which is also usable without providers.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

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
public final class GetTaxiCancellationStatusUseCase_Factory implements Factory<GetTaxiCancellationStatusUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTaxiCancellationStatusUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTaxiCancellationStatusUseCase get() {
    // No instance is retained between calls: two calls give two distinct use case objects, even if
    // the providers return the same repository.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTaxiCancellationStatusUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTaxiCancellationStatusUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GetTaxiCancellationStatusUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTaxiCancellationStatusUseCase(taxiRepository, dispatcher);
  }
}
