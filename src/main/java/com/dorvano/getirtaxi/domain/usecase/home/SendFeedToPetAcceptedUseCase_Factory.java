/*
 * Produces SendFeedToPetAcceptedUseCase instances for Dagger from a TaxiRepository provider and a
 * CoroutineDispatcher provider, the latter bound under the IoDispatcher qualifier recorded in the
 * annotation. The factory's only state is these two providers, which get() resolves on demand and
 * hands to newInstance. create() is the static equivalent of the constructor.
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
public final class SendFeedToPetAcceptedUseCase_Factory implements Factory<SendFeedToPetAcceptedUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendFeedToPetAcceptedUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendFeedToPetAcceptedUseCase get() {
    // Repository then dispatcher are fetched on every call, and the use case built from them is
    // returned without being stored.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendFeedToPetAcceptedUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendFeedToPetAcceptedUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static SendFeedToPetAcceptedUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new SendFeedToPetAcceptedUseCase(taxiRepository, dispatcher);
  }
}
