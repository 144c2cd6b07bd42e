/*
 * Constructs GetRateDetailsUseCase objects for Dagger by combining a TaxiRepository and a
 * CoroutineDispatcher taken from two stored providers. create() captures the providers, get()
 * resolves them on each call, and newInstance performs the constructor call.
 */
package com.dorvano.getirtaxi.domain.usecase.rate;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding: this factory keeps no instance between calls, and the dispatcher comes from
 * the qualified binding named here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetRateDetailsUseCase_Factory implements Factory<GetRateDetailsUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRateDetailsUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRateDetailsUseCase get() {
    // Providers are read per call; any exception they raise propagates out of get() and no use
    // case is built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRateDetailsUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRateDetailsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRateDetailsUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRateDetailsUseCase(repository, dispatcher);
  }
}
