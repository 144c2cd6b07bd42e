/*
 * Builds FindNewTripUseCase for Dagger out of a TaxiRepository and a CoroutineDispatcher, each
 * reached through a stored provider. get() resolves the providers at call time and passes the
 * results through newInstance.
 */
package com.dorvano.getirtaxi.domain.usecase.taxisearching;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Nothing is cached: the scope metadata is empty, and the dispatcher binding is picked by the
 * listed qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class FindNewTripUseCase_Factory implements Factory<FindNewTripUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FindNewTripUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindNewTripUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Captures the providers without calling them; dependencies are first resolved in get().
   */
  public static FindNewTripUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FindNewTripUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Used by get() and by callers that hold concrete dependencies.
   */
  public static FindNewTripUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FindNewTripUseCase(repository, dispatcher);
  }
}
