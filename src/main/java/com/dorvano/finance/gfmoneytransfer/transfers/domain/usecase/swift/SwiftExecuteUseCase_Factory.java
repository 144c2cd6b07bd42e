/*
 * Creates SwiftExecuteUseCase objects by pulling a CoroutineDispatcher and a SwiftRepository from
 * stored providers each time get() is called.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftExecuteUseCase_Factory implements Factory<SwiftExecuteUseCase> {
  /**
   * Public and final, assigned once in the constructor and never replaced afterwards.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftExecuteUseCase get() {
    // Nothing is cached between calls, so a provider that yields new objects gives each use case
    // its own dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a fresh factory per call; the providers are only stored, not invoked.
   */
  public static SwiftExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SwiftExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftExecuteUseCase(dispatcher, repository);
  }
}
