/*
 * Supplies SealNfcIvnStartUseCase instances to Dagger, built from a CoroutineDispatcher and a
 * SealNfcRepository. The class keeps only the two providers. get() resolves them in constructor
 * order and passes them to newInstance, so a new use case is produced on every call while the
 * providers are shared across calls.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc;

import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata notes the IO qualifier on an injected dependency and names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SealNfcIvnStartUseCase_Factory implements Factory<SealNfcIvnStartUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SealNfcRepository> repositoryProvider;

  public SealNfcIvnStartUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SealNfcIvnStartUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SealNfcIvnStartUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    return new SealNfcIvnStartUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies are already in hand.
   */
  public static SealNfcIvnStartUseCase newInstance(CoroutineDispatcher dispatcher,
      SealNfcRepository repository) {
    return new SealNfcIvnStartUseCase(dispatcher, repository);
  }
}
