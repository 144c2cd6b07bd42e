/*
 * Creates TaxExecuteUseCase objects for Dagger from a coroutine dispatcher and a TaxRepository.
 * The constructor stores the two providers. get pulls a value from each and passes them to
 * newInstance, which calls the use case constructor.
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
public final class TaxExecuteUseCase_Factory implements Factory<TaxExecuteUseCase> {
  /**
   * Read on every get call. A provider that returns null would pass that null straight into the
   * use case constructor.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TaxRepository> repositoryProvider;

  public TaxExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxExecuteUseCase get() {
    // Builds a fresh use case every time. The dispatcher is resolved first, then the repository,
    // matching the parameter order of newInstance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TaxExecuteUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    return new TaxExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructor passthrough that needs no providers, for building the use case from values already
   * at hand.
   */
  public static TaxExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      TaxRepository repository) {
    return new TaxExecuteUseCase(dispatcher, repository);
  }
}
