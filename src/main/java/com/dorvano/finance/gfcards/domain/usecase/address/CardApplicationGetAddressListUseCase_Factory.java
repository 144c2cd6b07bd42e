/*
 * Builds CardApplicationGetAddressListUseCase for Dagger from two providers, one for a coroutine
 * dispatcher and one for a CardApplicationRepository. Dagger gets the factory through create and
 * calls get each time it needs the use case. get resolves both providers and passes the values to
 * newInstance, which calls the constructor.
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
public final class CardApplicationGetAddressListUseCase_Factory implements Factory<CardApplicationGetAddressListUseCase> {
  /**
   * The constructor sets this once and only get reads it, so every get call asks the provider for
   * a value again.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  public CardApplicationGetAddressListUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardApplicationGetAddressListUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is resolved before the
    // repository provider. A new use case is built on every call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardApplicationGetAddressListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    return new CardApplicationGetAddressListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardApplicationGetAddressListUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new CardApplicationGetAddressListUseCase(dispatcher, repository);
  }
}
