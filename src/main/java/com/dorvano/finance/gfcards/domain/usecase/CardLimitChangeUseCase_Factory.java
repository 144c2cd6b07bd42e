/*
 * Creates CardLimitChangeUseCase objects from a CoroutineDispatcher provider and a CardsRepository
 * provider. get() resolves both at call time and forwards them to newInstance, which constructs a
 * new use case with the dispatcher as the first argument and the repository as the second.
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
public final class CardLimitChangeUseCase_Factory implements Factory<CardLimitChangeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Queried once per get() call, so each use case receives whatever repository the provider yields
   * at that moment.
   */
  public final Provider<CardsRepository> repositoryProvider;

  public CardLimitChangeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardLimitChangeUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardLimitChangeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    // Each call wraps the providers in its own factory.
    return new CardLimitChangeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardLimitChangeUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardLimitChangeUseCase(dispatcher, repository);
  }
}
