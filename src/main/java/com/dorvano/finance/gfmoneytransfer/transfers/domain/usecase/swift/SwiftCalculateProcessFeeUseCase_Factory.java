/*
 * Turns a dispatcher provider and a SwiftRepository provider into SwiftCalculateProcessFeeUseCase
 * instances on demand, with get() delegating to newInstance for the actual construction.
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
public final class SwiftCalculateProcessFeeUseCase_Factory implements Factory<SwiftCalculateProcessFeeUseCase> {
  /**
   * Read once per get() call; the held provider decides whether the same dispatcher comes back
   * each time.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftCalculateProcessFeeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftCalculateProcessFeeUseCase get() {
    // Providers are queried here rather than in the constructor, so their bindings need not be
    // ready until the first request.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SwiftCalculateProcessFeeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    // Static entry point that pairs the two providers in a new factory without touching them.
    return new SwiftCalculateProcessFeeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SwiftCalculateProcessFeeUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftCalculateProcessFeeUseCase(dispatcher, repository);
  }
}
