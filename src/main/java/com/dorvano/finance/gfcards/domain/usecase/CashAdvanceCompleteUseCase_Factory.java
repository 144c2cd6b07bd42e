/*
 * Builds CashAdvanceCompleteUseCase objects from a coroutine dispatcher provider and a
 * CashAdvanceRepository provider. Values are pulled from the providers only when get() is called,
 * then handed to newInstance(), which is the single spot that calls the constructor. Callers
 * obtain the factory through create() or the public constructor.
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
public final class CashAdvanceCompleteUseCase_Factory implements Factory<CashAdvanceCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceCompleteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvanceCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceCompleteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Also usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static CashAdvanceCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceCompleteUseCase(dispatcher, repository);
  }
}
