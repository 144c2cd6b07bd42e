/*
 * Makes CryptoConfirmUseCase instances from a coroutine dispatcher and a crypto repository, each
 * taken from its own provider when get() is called. No scope is declared, so every get() builds a
 * separate use case.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CryptoConfirmUseCase_Factory implements Factory<CryptoConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CryptoRepository> repositoryProvider;

  /**
   * Neither provider is checked here; a null provider only shows up as a NullPointerException when
   * get() is first called.
   */
  public CryptoConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CryptoConfirmUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CryptoConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    return new CryptoConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CryptoConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      CryptoRepository repository) {
    // Does the same construction get() performs, but with values the caller supplies directly.
    return new CryptoConfirmUseCase(dispatcher, repository);
  }
}
