/*
 * Supplies CashAdvanceInstallmentInfoUseCase objects from two providers, a coroutine dispatcher
 * and a CashAdvanceRepository. get() resolves them lazily and delegates to newInstance(), which
 * contains the one constructor call. create() is the static way to build the factory itself from
 * the two providers.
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
public final class CashAdvanceInstallmentInfoUseCase_Factory implements Factory<CashAdvanceInstallmentInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceInstallmentInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceInstallmentInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Does not check its arguments, so a missing provider shows up as a NullPointerException during
   * get().
   */
  public static CashAdvanceInstallmentInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceInstallmentInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers construct the use case directly when the dispatcher and repository are already
   * available.
   */
  public static CashAdvanceInstallmentInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceInstallmentInfoUseCase(dispatcher, repository);
  }
}
