/*
 * Produces GetPollingIntervalsUseCase objects for Dagger, depending on a ConfigRepository rather
 * than TaxiRepository, plus the IoDispatcher-qualified CoroutineDispatcher. Both providers are
 * held unresolved until get(), which forwards their values to newInstance and so to the use case
 * constructor. create() mirrors the constructor for the object graph's use.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetPollingIntervalsUseCase_Factory implements Factory<GetPollingIntervalsUseCase> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPollingIntervalsUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPollingIntervalsUseCase get() {
    // Each invocation re-resolves the config repository and then the dispatcher, and builds a new
    // use case without caching it.
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPollingIntervalsUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPollingIntervalsUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  public static GetPollingIntervalsUseCase newInstance(ConfigRepository configRepository,
      CoroutineDispatcher dispatcher) {
    return new GetPollingIntervalsUseCase(configRepository, dispatcher);
  }
}
