/*
 * Creates CashAdvanceAcceptingUseCase objects from two providers, a coroutine dispatcher and a
 * CashAdvanceRepository. The providers are stored at construction and queried only inside get(),
 * which passes the results to newInstance() for the constructor call. create() lets the injection
 * graph build the factory from the providers in one step.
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
public final class CashAdvanceAcceptingUseCase_Factory implements Factory<CashAdvanceAcceptingUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceAcceptingUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceAcceptingUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvanceAcceptingUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceAcceptingUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Argument order, dispatcher then repository, has to match the use case constructor exactly.
   */
  public static CashAdvanceAcceptingUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceAcceptingUseCase(dispatcher, repository);
  }
}
