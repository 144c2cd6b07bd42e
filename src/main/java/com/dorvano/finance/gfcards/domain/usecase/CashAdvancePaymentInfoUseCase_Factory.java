/*
 * Creates CashAdvancePaymentInfoUseCase objects by holding providers for a coroutine dispatcher
 * and a CashAdvanceRepository. The providers are resolved only when get() is called, and get()
 * hands the resolved values to newInstance() to invoke the constructor. create() offers a static
 * way to build the factory.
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
public final class CashAdvancePaymentInfoUseCase_Factory implements Factory<CashAdvancePaymentInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvancePaymentInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvancePaymentInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvancePaymentInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvancePaymentInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Used by get() and by direct callers; the dispatcher and repository are passed in the same
   * order the constructor declares them.
   */
  public static CashAdvancePaymentInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvancePaymentInfoUseCase(dispatcher, repository);
  }
}
