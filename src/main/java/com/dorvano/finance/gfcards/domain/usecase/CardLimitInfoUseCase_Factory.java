/*
 * Supplies CardLimitInfoUseCase instances for injection from a CoroutineDispatcher and a
 * CardsRepository. The constructor only saves the two providers; get() resolves them and
 * newInstance builds the use case, so no dependency is touched until an instance is requested.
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
public final class CardLimitInfoUseCase_Factory implements Factory<CardLimitInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardLimitInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardLimitInfoUseCase get() {
    // Returns a new object each time; nothing is cached between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardLimitInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardLimitInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers and constructs the use case from values the caller already holds.
   */
  public static CardLimitInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardLimitInfoUseCase(dispatcher, repository);
  }
}
