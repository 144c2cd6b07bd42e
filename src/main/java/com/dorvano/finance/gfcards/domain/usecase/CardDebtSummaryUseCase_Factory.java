/*
 * Hands out CardDebtSummaryUseCase instances built over a CoroutineDispatcher and a
 * CardDebtRepository. Providers are stored at construction and read only in get(), which passes
 * both values to newInstance, so one factory can yield many independent use cases.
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
public final class CardDebtSummaryUseCase_Factory implements Factory<CardDebtSummaryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardDebtRepository> repositoryProvider;

  public CardDebtSummaryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardDebtSummaryUseCase get() {
    // The dispatcher argument is evaluated before the repository argument, so an exception from
    // the dispatcher provider leaves the repository provider unqueried.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardDebtSummaryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    return new CardDebtSummaryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes resolved values and skips the providers.
   */
  public static CardDebtSummaryUseCase newInstance(CoroutineDispatcher dispatcher,
      CardDebtRepository repository) {
    return new CardDebtSummaryUseCase(dispatcher, repository);
  }
}
