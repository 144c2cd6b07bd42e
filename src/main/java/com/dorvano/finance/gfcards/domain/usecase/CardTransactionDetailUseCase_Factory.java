/*
 * Builds CardTransactionDetailUseCase objects from a dispatcher provider and a
 * CardTransactionRepository provider. The providers are kept as final fields and queried only when
 * get() runs, after which newInstance() invokes the constructor. create() offers the static path
 * that constructs the factory itself from the two providers.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardTransactionDetailUseCase_Factory implements Factory<CardTransactionDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardTransactionRepository> repositoryProvider;

  public CardTransactionDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardTransactionRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardTransactionDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardTransactionDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardTransactionRepository> repositoryProvider) {
    return new CardTransactionDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Shared construction step for get() and for direct callers; dispatcher comes first, repository
   * second.
   */
  public static CardTransactionDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      CardTransactionRepository repository) {
    return new CardTransactionDetailUseCase(dispatcher, repository);
  }
}
