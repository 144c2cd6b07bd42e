/*
 * Creates CardClosingCloseUseCase for Dagger from a dispatcher provider and a CardsRepository
 * provider, both stored when the factory is made. Each get call resolves both providers and builds
 * a separate use case through newInstance. newInstance holds the only constructor call in this
 * class.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardClosing;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata names the IO qualifier used by an injected dependency and gives no scope, so Dagger
 * treats the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardClosingCloseUseCase_Factory implements Factory<CardClosingCloseUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardClosingCloseUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardClosingCloseUseCase get() {
    // Two calls in a row return two distinct objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardClosingCloseUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardClosingCloseUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardClosingCloseUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardClosingCloseUseCase(dispatcher, repository);
  }
}
