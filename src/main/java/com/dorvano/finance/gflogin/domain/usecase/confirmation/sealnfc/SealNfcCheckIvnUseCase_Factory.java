/*
 * Supplies SealNfcCheckIvnUseCase instances to Dagger from a CoroutineDispatcher provider and a
 * SealNfcRepository provider. get() resolves the dispatcher, then the repository, and builds a new
 * use case through newInstance on every call. The factory holds no state beyond the two providers.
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
 * Records the IO qualifier for an injected dependency and leaves the scope empty.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SealNfcCheckIvnUseCase_Factory implements Factory<SealNfcCheckIvnUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SealNfcRepository> repositoryProvider;

  public SealNfcCheckIvnUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SealNfcCheckIvnUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SealNfcCheckIvnUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    return new SealNfcCheckIvnUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already have both dependencies.
   */
  public static SealNfcCheckIvnUseCase newInstance(CoroutineDispatcher dispatcher,
      SealNfcRepository repository) {
    return new SealNfcCheckIvnUseCase(dispatcher, repository);
  }
}
