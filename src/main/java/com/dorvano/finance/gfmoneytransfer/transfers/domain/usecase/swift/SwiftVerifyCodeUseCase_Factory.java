/*
 * Gives Dagger a way to build SwiftVerifyCodeUseCase: providers for a dispatcher and a
 * SwiftRepository are stored, then read on each get() and passed to newInstance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope entry is empty, so each request gets a new use case unless a caller holds on to one.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftVerifyCodeUseCase_Factory implements Factory<SwiftVerifyCodeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftVerifyCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftVerifyCodeUseCase get() {
    // Two calls resolve the providers twice and return two different use case objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Constructs the factory only; the providers are read later in get().
   */
  public static SwiftVerifyCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftVerifyCodeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SwiftVerifyCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftVerifyCodeUseCase(dispatcher, repository);
  }
}
