/*
 * Produces PastDonationsUseCase objects for Dagger, with a TaxiRepository provider and an
 * IoDispatcher-qualified CoroutineDispatcher provider as its only state. The two providers are
 * stored as given and resolved lazily in get(), which passes them to newInstance. newInstance
 * performs the plain constructor call and skips the providers entirely.
 */
package com.dorvano.getirtaxi.domain.usecase.donation;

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
public final class PastDonationsUseCase_Factory implements Factory<PastDonationsUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PastDonationsUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PastDonationsUseCase get() {
    // A new use case is created per call, with arguments evaluated left to right: repository, then
    // dispatcher.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PastDonationsUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PastDonationsUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static PastDonationsUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new PastDonationsUseCase(taxiRepository, dispatcher);
  }
}
