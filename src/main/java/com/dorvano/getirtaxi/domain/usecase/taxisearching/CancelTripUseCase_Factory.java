/*
 * Supplies CancelTripUseCase to Dagger, building it from a TaxiRepository and a
 * CoroutineDispatcher that two providers deliver. The providers are fixed when the factory is
 * created; each get() resolves them and goes through newInstance.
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
 * Unscoped, so each request creates a separate use case; the dispatcher follows the named
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class CancelTripUseCase_Factory implements Factory<CancelTripUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelTripUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelTripUseCase get() {
    // An exception thrown by either provider leaves get() without building a use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelTripUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelTripUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CancelTripUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    // Plain constructor call with no checks on the arguments.
    return new CancelTripUseCase(repository, dispatcher);
  }
}
