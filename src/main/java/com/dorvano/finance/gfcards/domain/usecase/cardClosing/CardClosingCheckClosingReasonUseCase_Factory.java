/*
 * Supplies CardClosingCheckClosingReasonUseCase objects to Dagger, built from a coroutine
 * dispatcher and a CardsRepository. Calls go to create first, then to get for each request, then
 * to newInstance. get resolves the dispatcher provider first and the repository provider second,
 * then the constructor runs.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardClosing;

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
public final class CardClosingCheckClosingReasonUseCase_Factory implements Factory<CardClosingCheckClosingReasonUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stored as a provider rather than a resolved repository, so the lookup waits until get and is
   * repeated on every call.
   */
  public final Provider<CardsRepository> repositoryProvider;

  public CardClosingCheckClosingReasonUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardClosingCheckClosingReasonUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardClosingCheckClosingReasonUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardClosingCheckClosingReasonUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The direct construction path that get also uses; it passes both arguments to the constructor
   * unchanged and in the same order.
   */
  public static CardClosingCheckClosingReasonUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardClosingCheckClosingReasonUseCase(dispatcher, repository);
  }
}
