/*
 * Creates LoanListUseCase objects from a CoroutineDispatcher provider and a LoanListRepository
 * provider. Building the factory resolves neither dependency; each get call reads both providers
 * and forwards the results through newInstance to the use case constructor.
 */
package com.dorvano.finance.gfloans.domain.usecase.loan;

import com.dorvano.finance.gfloans.domain.repository.LoanListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped because no scope is recorded, and IO is listed as the qualifier on the
 * injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanListUseCase_Factory implements Factory<LoanListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanListRepository> repositoryProvider;

  public LoanListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanListRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads the providers anew each time, dispatcher first, so no two calls share a use case
   * instance.
   */
  @Override
  public LoanListUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanListRepository> repositoryProvider) {
    return new LoanListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanListUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanListRepository repository) {
    return new LoanListUseCase(dispatcher, repository);
  }
}
