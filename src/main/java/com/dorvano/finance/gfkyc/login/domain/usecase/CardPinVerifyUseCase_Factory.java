/*
 * Builds CardPinVerifyUseCase objects for dependency injection from three providers: a coroutine
 * dispatcher, a SimCardBlockRepository and a GFCryptoManager. create() stores the providers in a
 * new factory. Each get() resolves all three again and passes them through newInstance() to the
 * use case constructor.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the use case as unscoped, and the qualifier entry records that an
 * injected dependency carries the IO qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPinVerifyUseCase_Factory implements Factory<CardPinVerifyUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SimCardBlockRepository> repositoryProvider;

  public final Provider<GFCryptoManager> managerProvider;

  public CardPinVerifyUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider,
      Provider<GFCryptoManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  // Reads the providers in argument order (dispatcher, repository, manager) and returns a new use
  // case on every call. A null provider stored by the constructor fails here, not when the factory
  // is built.
  @Override
  public CardPinVerifyUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static CardPinVerifyUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider,
      Provider<GFCryptoManager> managerProvider) {
    return new CardPinVerifyUseCase_Factory(dispatcherProvider, repositoryProvider, managerProvider);
  }

  // Builds the use case directly, with no providers, when the three dependencies are already at
  // hand; get() delegates here.
  public static CardPinVerifyUseCase newInstance(CoroutineDispatcher dispatcher,
      SimCardBlockRepository repository, GFCryptoManager manager) {
    return new CardPinVerifyUseCase(dispatcher, repository, manager);
  }
}
