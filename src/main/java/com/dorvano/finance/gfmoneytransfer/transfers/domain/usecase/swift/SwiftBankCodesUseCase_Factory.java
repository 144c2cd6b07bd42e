/*
 * Builds SwiftBankCodesUseCase objects for Dagger from a dispatcher provider and a SwiftRepository
 * provider, which are held until get() reads them.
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
 * No scope is recorded, so the factory caches nothing; the IO qualifier marks the tagged binding
 * it depends on.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftBankCodesUseCase_Factory implements Factory<SwiftBankCodesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftBankCodesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftBankCodesUseCase get() {
    // Resolves the dispatcher, then the repository, on every call and returns a new use case each
    // time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SwiftBankCodesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftBankCodesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely, so tests or callers holding ready instances can build the use
   * case directly.
   */
  public static SwiftBankCodesUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftBankCodesUseCase(dispatcher, repository);
  }
}
