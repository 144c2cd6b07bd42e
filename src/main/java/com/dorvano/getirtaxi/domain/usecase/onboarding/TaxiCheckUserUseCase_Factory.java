/*
 * Constructs TaxiCheckUserUseCase instances for dependency injection. get() resolves a
 * TaxiRepository and an IO-qualified CoroutineDispatcher from their providers and passes them to
 * newInstance. Nothing is cached, so each request gets a new use case.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding;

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
public final class TaxiCheckUserUseCase_Factory implements Factory<TaxiCheckUserUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TaxiCheckUserUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaxiCheckUserUseCase get() {
    // Both providers are queried on every call, repository before dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Deferred wiring: the providers are captured but not invoked, which lets the graph be assembled
   * before any repository or dispatcher exists.
   */
  public static TaxiCheckUserUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TaxiCheckUserUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static TaxiCheckUserUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new TaxiCheckUserUseCase(repository, dispatcher);
  }
}
