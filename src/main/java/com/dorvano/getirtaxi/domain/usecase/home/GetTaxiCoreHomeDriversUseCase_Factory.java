/*
 * Builds GetTaxiCoreHomeDriversUseCase objects for Dagger from a stored TaxiRepository provider
 * and a stored IoDispatcher-qualified CoroutineDispatcher provider. The constructor and create()
 * just capture the providers. Resolution happens in get(), which passes the repository and
 * dispatcher on to newInstance for the actual constructor call.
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
public final class GetTaxiCoreHomeDriversUseCase_Factory implements Factory<GetTaxiCoreHomeDriversUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTaxiCoreHomeDriversUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTaxiCoreHomeDriversUseCase get() {
    // Evaluates the repository provider before the dispatcher provider and returns a newly
    // constructed use case on every call.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTaxiCoreHomeDriversUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTaxiCoreHomeDriversUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GetTaxiCoreHomeDriversUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTaxiCoreHomeDriversUseCase(taxiRepository, dispatcher);
  }
}
