/*
 * Supplies SwiftInitUseCase to Dagger: the constructor stores both providers, and get() reads them
 * in order and forwards the results to newInstance.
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
 * Records no scope and the IO qualifier so Dagger can match this factory to the right tagged
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftInitUseCase_Factory implements Factory<SwiftInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftInitUseCase get() {
    // An exception from either provider's get() propagates from here and no use case is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SwiftInitUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct constructor call with ready instances; no providers are involved.
   */
  public static SwiftInitUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftInitUseCase(dispatcher, repository);
  }
}
