/*
 * Makes TaxiSearchingUseCase available to Dagger from a TaxiRepository and a CoroutineDispatcher.
 * The two providers passed to create() are kept in final fields; get() resolves both on every call
 * and hands them to newInstance for construction.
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
 * Empty scope metadata means every get() returns a new instance; the dispatcher comes from the
 * qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class TaxiSearchingUseCase_Factory implements Factory<TaxiSearchingUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TaxiSearchingUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaxiSearchingUseCase get() {
    // Repository first, dispatcher second, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TaxiSearchingUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TaxiSearchingUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Shared construction point for get() and for direct callers.
   */
  public static TaxiSearchingUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new TaxiSearchingUseCase(repository, dispatcher);
  }
}
