/*
 * Supplies CardActivationWithToggleUseCase instances from the same dependency types as the plain
 * activation factory: a CoroutineDispatcher and a CardsRepository. get() resolves both providers
 * on every call and forwards them to newInstance, which builds a new use case each time.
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
public final class CardActivationWithToggleUseCase_Factory implements Factory<CardActivationWithToggleUseCase> {
  /**
   * Read on every get(); the field is final, so the source of dispatchers cannot be swapped after
   * construction.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardActivationWithToggleUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardActivationWithToggleUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardActivationWithToggleUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    // Returns a new factory on each call over the given providers; no instance is shared between
    // calls.
    return new CardActivationWithToggleUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardActivationWithToggleUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardActivationWithToggleUseCase(dispatcher, repository);
  }
}
