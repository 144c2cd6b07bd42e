/*
 * Provides CardDebtInfoUseCase objects. It stores a dispatcher provider and a CardDebtRepository
 * provider, resolves both only inside get(), and delegates construction to newInstance, so every
 * call yields a new use case built from whatever the providers return at that moment.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier name recorded here tells the container which qualified binding to match for this
 * type's injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardDebtInfoUseCase_Factory implements Factory<CardDebtInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardDebtRepository> repositoryProvider;

  public CardDebtInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardDebtInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardDebtInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    return new CardDebtInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers; the caller supplies ready values.
   */
  public static CardDebtInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      CardDebtRepository repository) {
    return new CardDebtInfoUseCase(dispatcher, repository);
  }
}
