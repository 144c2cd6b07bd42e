/*
 * Assembles CardDebtPayUseCase instances from a CoroutineDispatcher and a CardDebtRepository. The
 * constructor and create only capture providers. The dependencies are pulled in get() and passed
 * to newInstance, which calls the use case constructor with the dispatcher first.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardDebtPayUseCase_Factory implements Factory<CardDebtPayUseCase> {
  /**
   * Set once and exposed as public final, so other code can read it but not replace it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardDebtRepository> repositoryProvider;

  public CardDebtPayUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardDebtPayUseCase get() {
    // Builds a new use case every time rather than caching one.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardDebtPayUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    return new CardDebtPayUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardDebtPayUseCase newInstance(CoroutineDispatcher dispatcher,
      CardDebtRepository repository) {
    return new CardDebtPayUseCase(dispatcher, repository);
  }
}
