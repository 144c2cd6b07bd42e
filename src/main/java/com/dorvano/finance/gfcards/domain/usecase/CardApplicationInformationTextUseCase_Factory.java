/*
 * Builds CardApplicationInformationTextUseCase objects for injection from a CoroutineDispatcher
 * provider and a CardApplicationRepository provider. The factory holds no other state. get() turns
 * the two providers into values, and newInstance passes them, dispatcher first, to the use case
 * constructor, producing a new object on each call.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardApplicationInformationTextUseCase_Factory implements Factory<CardApplicationInformationTextUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  /**
   * Only stores the providers; nothing is resolved or validated here, so any failure in obtaining
   * a dependency appears later, inside get().
   */
  public CardApplicationInformationTextUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardApplicationInformationTextUseCase get() {
    // Both providers are queried anew for each call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardApplicationInformationTextUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    return new CardApplicationInformationTextUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardApplicationInformationTextUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new CardApplicationInformationTextUseCase(dispatcher, repository);
  }
}
