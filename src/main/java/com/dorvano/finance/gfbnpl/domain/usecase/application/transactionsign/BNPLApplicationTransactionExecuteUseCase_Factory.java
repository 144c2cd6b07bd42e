/*
 * Builds BNPLApplicationTransactionExecuteUseCase instances for Dagger from a coroutine dispatcher
 * and a BNPLApplicationTransactionSignRepository, both pulled from providers at request time. It
 * takes the same repository type as the confirm factory beside it. Like that factory, it caches
 * nothing and returns a fresh use case on every get.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign;

import com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign.BNPLApplicationTransactionSignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLApplicationTransactionExecuteUseCase_Factory implements Factory<BNPLApplicationTransactionExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLApplicationTransactionSignRepository> repositoryProvider;

  /**
   * Stores both providers untouched, so no dependency is resolved while the factory is being
   * constructed.
   */
  public BNPLApplicationTransactionExecuteUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLApplicationTransactionSignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLApplicationTransactionExecuteUseCase get() {
    // The dispatcher is resolved before the repository, matching the newInstance signature.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLApplicationTransactionExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLApplicationTransactionSignRepository> repositoryProvider) {
    return new BNPLApplicationTransactionExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case directly from resolved values, so callers that already hold both
   * objects can skip the providers.
   */
  public static BNPLApplicationTransactionExecuteUseCase newInstance(
      CoroutineDispatcher dispatcher, BNPLApplicationTransactionSignRepository repository) {
    return new BNPLApplicationTransactionExecuteUseCase(dispatcher, repository);
  }
}
