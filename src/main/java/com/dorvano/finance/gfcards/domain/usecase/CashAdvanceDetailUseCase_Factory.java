/*
 * Produces CashAdvanceDetailUseCase objects by holding providers for a coroutine dispatcher and a
 * CashAdvanceRepository. get() resolves both providers on request and forwards the values to
 * newInstance(), where the constructor is invoked. create() packages the two providers into a new
 * factory for the injection graph.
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
public final class CashAdvanceDetailUseCase_Factory implements Factory<CashAdvanceDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers unchecked, so a missing dependency is only noticed when get() runs.
   */
  public static CashAdvanceDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CashAdvanceDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceDetailUseCase(dispatcher, repository);
  }
}
