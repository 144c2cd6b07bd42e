/*
 * Produces CardClosingSummaryUseCase for Dagger from a CoroutineDispatcher and a CardsRepository.
 * create stores both providers in a new factory, and get pulls a value from each on every request.
 * newInstance passes those values straight to the use case constructor, so every path ends in a
 * single construction.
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
public final class CardClosingSummaryUseCase_Factory implements Factory<CardClosingSummaryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardClosingSummaryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardClosingSummaryUseCase get() {
    // The provider lookups happen here, not in the constructor or in create, so an exception from
    // either provider is thrown from this call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardClosingSummaryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardClosingSummaryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardClosingSummaryUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardClosingSummaryUseCase(dispatcher, repository);
  }
}
