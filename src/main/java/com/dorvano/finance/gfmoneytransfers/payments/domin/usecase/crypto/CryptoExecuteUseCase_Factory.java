/*
 * Supplies CryptoExecuteUseCase objects for injection. get() pulls the current dispatcher and
 * crypto repository from the stored providers and passes them to newInstance, which constructs the
 * use case. create and the public constructor are interchangeable ways to obtain the factory.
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
public final class CryptoExecuteUseCase_Factory implements Factory<CryptoExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CryptoRepository> repositoryProvider;

  public CryptoExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CryptoExecuteUseCase get() {
    // The providers are queried on each call, so whether two use cases share a repository depends
    // on that provider's binding, not on this factory.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CryptoExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoRepository> repositoryProvider) {
    return new CryptoExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CryptoExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      CryptoRepository repository) {
    // The parameter order follows the use case constructor: dispatcher first, repository second.
    return new CryptoExecuteUseCase(dispatcher, repository);
  }
}
