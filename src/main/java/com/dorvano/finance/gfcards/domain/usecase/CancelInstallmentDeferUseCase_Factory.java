/*
 * Hands out CancelInstallmentDeferUseCase instances built from a CoroutineDispatcher and a
 * CardTransactionRepository. The factory keeps only the providers, and every get() call goes
 * through newInstance, so it yields a distinct use case object, never a cached one.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CancelInstallmentDeferUseCase_Factory implements Factory<CancelInstallmentDeferUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardTransactionRepository> repositoryProvider;

  public CancelInstallmentDeferUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardTransactionRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelInstallmentDeferUseCase get() {
    // Java evaluates the arguments left to right, so the dispatcher provider is always queried
    // before the repository provider; if the first throws, the second is never asked.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CancelInstallmentDeferUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardTransactionRepository> repositoryProvider) {
    return new CancelInstallmentDeferUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Accepts ready values and constructs the use case directly, with no provider lookup.
   */
  public static CancelInstallmentDeferUseCase newInstance(CoroutineDispatcher dispatcher,
      CardTransactionRepository repository) {
    return new CancelInstallmentDeferUseCase(dispatcher, repository);
  }
}
