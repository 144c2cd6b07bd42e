/*
 * Creates CardStatementPeriodUseCase objects by holding providers for a coroutine dispatcher and a
 * StatementsRepository. Dependencies are requested only inside get(), which hands them to
 * newInstance() to call the constructor. create() is the static entry point that wraps the two
 * providers into a factory.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.StatementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardStatementPeriodUseCase_Factory implements Factory<CardStatementPeriodUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<StatementsRepository> repositoryProvider;

  public CardStatementPeriodUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StatementsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardStatementPeriodUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardStatementPeriodUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StatementsRepository> repositoryProvider) {
    return new CardStatementPeriodUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, so any change there must be reflected here
   * and in get().
   */
  public static CardStatementPeriodUseCase newInstance(CoroutineDispatcher dispatcher,
      StatementsRepository repository) {
    return new CardStatementPeriodUseCase(dispatcher, repository);
  }
}
