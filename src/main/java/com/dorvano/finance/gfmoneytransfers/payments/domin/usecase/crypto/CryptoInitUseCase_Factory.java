/*
 * Builds CryptoInitUseCase instances for dependency injection by combining a coroutine dispatcher
 * and a crypto repository taken from two providers. Each get() call resolves both providers again
 * and returns a new object, since the factory caches nothing.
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
public final class CryptoInitUseCase_Factory implements Factory<CryptoInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CryptoRepository> repositoryProvider;

  /**
   * Stores the two providers unchanged. They are not resolved until get() runs, so constructing
   * the factory never touches the dispatcher or the repository.
   */
  public CryptoInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CryptoInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CryptoInitUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    return new CryptoInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CryptoInitUseCase newInstance(CoroutineDispatcher dispatcher,
      CryptoRepository repository) {
    // Lets a caller build the use case from existing values without going through the providers.
    return new CryptoInitUseCase(dispatcher, repository);
  }
}
