/*
 * Produces StartRentTickingUseCase objects for Dagger from providers of a MoovRepository and a
 * CoroutineDispatcher. The providers are fixed at construction. Each get resolves them and calls
 * newInstance, which runs the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger uses the named qualifier to inject a specific dispatcher binding. No scope is set, so
 * every request creates a separate instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class StartRentTickingUseCase_Factory implements Factory<StartRentTickingUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartRentTickingUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartRentTickingUseCase get() {
    // Resolves the repository, then the dispatcher, on every call. The results are forwarded
    // without null checks.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static StartRentTickingUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartRentTickingUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Allows direct construction from concrete dependencies without providers.
   */
  public static StartRentTickingUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new StartRentTickingUseCase(repository, dispatcher);
  }
}
