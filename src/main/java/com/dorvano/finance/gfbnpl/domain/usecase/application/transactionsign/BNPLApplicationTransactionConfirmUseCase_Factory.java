/*
 * Dagger factory for BNPLApplicationTransactionConfirmUseCase. On every request it draws a
 * coroutine dispatcher and a BNPLApplicationTransactionSignRepository from providers and builds a
 * new use case from them. The execute factory in this package asks for the same repository type,
 * so both use cases receive whatever that binding provides.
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
public final class BNPLApplicationTransactionConfirmUseCase_Factory implements Factory<BNPLApplicationTransactionConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The execute factory uses the same repository type. Whether both use cases receive a single
   * shared instance depends on the scope of that binding, not on this class.
   */
  public final Provider<BNPLApplicationTransactionSignRepository> repositoryProvider;

  public BNPLApplicationTransactionConfirmUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLApplicationTransactionSignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLApplicationTransactionConfirmUseCase get() {
    // Each call yields a separate use case, resolving the dispatcher first and then the
    // repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLApplicationTransactionConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLApplicationTransactionSignRepository> repositoryProvider) {
    return new BNPLApplicationTransactionConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLApplicationTransactionConfirmUseCase newInstance(
      CoroutineDispatcher dispatcher, BNPLApplicationTransactionSignRepository repository) {
    return new BNPLApplicationTransactionConfirmUseCase(dispatcher, repository);
  }
}
