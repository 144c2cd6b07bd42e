/*
 * Supplies TaxConfirmUseCase instances to Dagger by pairing a coroutine dispatcher with a
 * TaxRepository. Providers for both are stored at construction. get resolves them and calls
 * newInstance, which runs the use case constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class TaxConfirmUseCase_Factory implements Factory<TaxConfirmUseCase> {
  /**
   * Dispatcher source, matched by Dagger to a binding through the IO qualifier named in the class
   * metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TaxRepository> repositoryProvider;

  public TaxConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxConfirmUseCase get() {
    // Each call resolves both providers again and returns a new TaxConfirmUseCase. Nothing is
    // memoized here because the scope metadata is empty.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. It only wraps the two providers in a new factory.
   */
  public static TaxConfirmUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    return new TaxConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static TaxConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      TaxRepository repository) {
    return new TaxConfirmUseCase(dispatcher, repository);
  }
}
