/*
 * Hands Dagger new TaxInitUseCase instances made from a coroutine dispatcher and a TaxRepository.
 * The providers are fixed when the factory is created. Each get reads both and forwards the values
 * through newInstance to the use case constructor.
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
public final class TaxInitUseCase_Factory implements Factory<TaxInitUseCase> {
  /**
   * Holds the dispatcher provider. The IO qualifier in the class metadata is what Dagger uses to
   * pick its binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TaxRepository> repositoryProvider;

  public TaxInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxInitUseCase get() {
    // Both providers are queried anew and a distinct TaxInitUseCase is returned each time, because
    // this factory caches nothing.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that does no other work.
   */
  public static TaxInitUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    return new TaxInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static TaxInitUseCase newInstance(CoroutineDispatcher dispatcher,
      TaxRepository repository) {
    return new TaxInitUseCase(dispatcher, repository);
  }
}
