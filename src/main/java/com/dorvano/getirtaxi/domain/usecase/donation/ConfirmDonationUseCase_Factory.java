/*
 * Builds ConfirmDonationUseCase objects for Dagger from two stored providers: one for
 * TaxiRepository, and one for the CoroutineDispatcher bound under the IoDispatcher qualifier
 * recorded in the class annotation. The constructor and create() only keep the providers, so
 * nothing is resolved while the object graph is being wired. get() resolves both providers and
 * passes the results through newInstance, which is also the entry point for callers that already
 * hold the two dependencies.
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
public final class ConfirmDonationUseCase_Factory implements Factory<ConfirmDonationUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfirmDonationUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmDonationUseCase get() {
    // Both providers are resolved again on every call, the repository first and then the
    // dispatcher, and a new use case is returned each time, so this factory caches nothing.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmDonationUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfirmDonationUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static ConfirmDonationUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new ConfirmDonationUseCase(taxiRepository, dispatcher);
  }
}
