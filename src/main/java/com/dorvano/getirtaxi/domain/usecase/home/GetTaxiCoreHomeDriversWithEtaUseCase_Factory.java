/*
 * Gives Dagger GetTaxiCoreHomeDriversWithEtaUseCase instances assembled from a TaxiRepository and
 * a CoroutineDispatcher, each pulled from a provider kept in a final field. The dispatcher
 * provider is the one bound under the IoDispatcher qualifier named in the annotation. Providers
 * stay unresolved until get(), which hands their values to newInstance.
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
public final class GetTaxiCoreHomeDriversWithEtaUseCase_Factory implements Factory<GetTaxiCoreHomeDriversWithEtaUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTaxiCoreHomeDriversWithEtaUseCase_Factory(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTaxiCoreHomeDriversWithEtaUseCase get() {
    // Every call produces a separate use case. A provider left null at construction throws a
    // NullPointerException only at this point.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTaxiCoreHomeDriversWithEtaUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTaxiCoreHomeDriversWithEtaUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GetTaxiCoreHomeDriversWithEtaUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTaxiCoreHomeDriversWithEtaUseCase(taxiRepository, dispatcher);
  }
}
