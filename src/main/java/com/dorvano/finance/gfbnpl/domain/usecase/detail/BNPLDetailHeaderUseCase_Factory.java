/*
 * Supplies BNPLDetailHeaderUseCase instances by passing a coroutine dispatcher and a detail
 * repository, each fetched from its provider, to the use case's constructor.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.detail;

import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding: the empty scope metadata means Dagger does not keep and reuse the result.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLDetailHeaderUseCase_Factory implements Factory<BNPLDetailHeaderUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLDetailRepository> repositoryProvider;

  /**
   * Only stores the providers, so creating the factory triggers no lookups.
   */
  public BNPLDetailHeaderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDetailRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves both providers in constructor order, then delegates to newInstance.
   */
  @Override
  public BNPLDetailHeaderUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLDetailHeaderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDetailRepository> repositoryProvider) {
    return new BNPLDetailHeaderUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLDetailHeaderUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLDetailRepository repository) {
    return new BNPLDetailHeaderUseCase(dispatcher, repository);
  }
}
