/*
 * Constructs CardActivationUseCase objects from a provided CoroutineDispatcher and
 * CardsRepository. Resolution is deferred: the constructor stores the two providers, and only
 * get() reads them, passing the results straight to newInstance in constructor order.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardActivationUseCase_Factory implements Factory<CardActivationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardActivationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardActivationUseCase get() {
    // Each call constructs a new CardActivationUseCase, so callers that need one shared instance
    // must keep the returned object themselves.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardActivationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardActivationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes the resolved dispatcher and repository and forwards them unchanged to the use case
   * constructor.
   */
  public static CardActivationUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardActivationUseCase(dispatcher, repository);
  }
}
