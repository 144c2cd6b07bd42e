/*
 * Produces CashAdvanceInitializeUseCase objects from a dispatcher provider and a
 * CashAdvanceRepository provider. Both dependencies are fetched only inside get(), which delegates
 * construction to newInstance(). create() wraps the providers in a factory, and newInstance() can
 * also be called directly with ready-made dependencies.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CashAdvanceInitializeUseCase_Factory implements Factory<CashAdvanceInitializeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceInitializeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceInitializeUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvanceInitializeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceInitializeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: dispatcher first, then repository.
   */
  public static CashAdvanceInitializeUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceInitializeUseCase(dispatcher, repository);
  }
}
