/*
 * Produces TaxProcessUseCase objects for Dagger from a coroutine dispatcher and a TaxRepository.
 * Both providers are kept as final fields set in the constructor. get resolves each one and passes
 * the pair to newInstance, which calls the use case constructor.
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
public final class TaxProcessUseCase_Factory implements Factory<TaxProcessUseCase> {
  /**
   * Source of the dispatcher. Dagger links it to the binding marked with the IO qualifier recorded
   * above the class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TaxRepository> repositoryProvider;

  public TaxProcessUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxProcessUseCase get() {
    // Providers are called on every invocation, so each result is a new TaxProcessUseCase. Whether
    // it shares a repository with earlier results depends on the provider's binding.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TaxProcessUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TaxRepository> repositoryProvider) {
    return new TaxProcessUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from concrete arguments, in the order dispatcher then repository.
   */
  public static TaxProcessUseCase newInstance(CoroutineDispatcher dispatcher,
      TaxRepository repository) {
    return new TaxProcessUseCase(dispatcher, repository);
  }
}
