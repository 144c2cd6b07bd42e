/*
 * Hands GetEstimatedPriceUseCase instances to Dagger, built from a TaxiRepository and a
 * CoroutineDispatcher, each obtained from a stored provider. The dispatcher binding carries the
 * IoDispatcher qualifier named in the annotation. Providers are resolved only inside get(), which
 * delegates construction to the static newInstance so that both paths build the object the same
 * way.
 */
package com.dorvano.getirtaxi.domain.usecase.estimatedprice;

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
public final class GetEstimatedPriceUseCase_Factory implements Factory<GetEstimatedPriceUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetEstimatedPriceUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEstimatedPriceUseCase get() {
    // Nothing is memoized here. Every call re-queries both providers and constructs another use
    // case.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEstimatedPriceUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEstimatedPriceUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GetEstimatedPriceUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GetEstimatedPriceUseCase(taxiRepository, dispatcher);
  }
}
