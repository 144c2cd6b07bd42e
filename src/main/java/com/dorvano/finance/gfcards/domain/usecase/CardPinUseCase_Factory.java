/*
 * Supplies CardPinUseCase instances by combining three providers: a coroutine dispatcher, a
 * CardsRepository and a GFCryptoManager. The providers are stored at construction and asked for
 * their values only when get() is called. Both get() and any caller that already holds the three
 * objects go through newInstance(), so the constructor call lives in one place.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardPinUseCase_Factory implements Factory<CardPinUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  /**
   * Third dependency, unlike the two-provider factories beside it; its value reaches the use case
   * as the last constructor argument.
   */
  public final Provider<GFCryptoManager> managerProvider;

  public CardPinUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider, Provider<GFCryptoManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CardPinUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; a null provider is not rejected here and only
   * fails once get() calls it.
   */
  public static CardPinUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider, Provider<GFCryptoManager> managerProvider) {
    return new CardPinUseCase_Factory(dispatcherProvider, repositoryProvider, managerProvider);
  }

  public static CardPinUseCase newInstance(CoroutineDispatcher dispatcher, CardsRepository repository,
      GFCryptoManager manager) {
    return new CardPinUseCase(dispatcher, repository, manager);
  }
}
