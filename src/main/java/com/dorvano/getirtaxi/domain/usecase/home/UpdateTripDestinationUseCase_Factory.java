/*
 * Acts as the injection factory for UpdateTripDestinationUseCase. It turns a TaxiRepository
 * provider and an IO-qualified CoroutineDispatcher provider into a new use case on each request.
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
public final class UpdateTripDestinationUseCase_Factory implements Factory<UpdateTripDestinationUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateTripDestinationUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateTripDestinationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateTripDestinationUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateTripDestinationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point that bypasses the providers, so a generated component or a test can pass
   * already resolved objects. get() routes through here, so any change to the use case's
   * constructor signature must be mirrored in this parameter list and in the call below.
   */
  public static UpdateTripDestinationUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateTripDestinationUseCase(repository, dispatcher);
  }
}
