/*
 * Builds CardLimitSummaryUseCase objects for Dagger from two providers, one for a coroutine
 * dispatcher and one for a CardsRepository. Neither dependency is resolved until get() runs, and
 * get() and outside callers share newInstance() as the one place the constructor is invoked.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardLimitSummaryUseCase_Factory implements Factory<CardLimitSummaryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardLimitSummaryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardLimitSummaryUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardLimitSummaryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardLimitSummaryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Argument order must match the use case constructor, dispatcher before repository.
   */
  public static CardLimitSummaryUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardLimitSummaryUseCase(dispatcher, repository);
  }
}
