/*
 * Supplies CardApplicationSaveAddressUseCase objects to Dagger, built from a CoroutineDispatcher
 * and a CardApplicationRepository held behind providers. The static create wraps the providers in
 * a factory, and get resolves them at call time. newInstance holds the plain constructor call that
 * both paths share.
 */
package com.dorvano.finance.gfcards.domain.usecase.address;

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
public final class CardApplicationSaveAddressUseCase_Factory implements Factory<CardApplicationSaveAddressUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  public CardApplicationSaveAddressUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardApplicationSaveAddressUseCase get() {
    // Nothing is cached, so two get calls give two distinct use cases, each built from whatever
    // the providers return at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardApplicationSaveAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    return new CardApplicationSaveAddressUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes values that are already resolved, so callers can skip the providers; the arguments
   * follow the constructor's order, dispatcher first.
   */
  public static CardApplicationSaveAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new CardApplicationSaveAddressUseCase(dispatcher, repository);
  }
}
