/*
 * Supplies CashAdvanceEarlyReleaseAcceptingUseCase objects from a dispatcher provider and a
 * CashAdvanceRepository provider. The two providers are kept as final fields and asked for values
 * only inside get(). get() then delegates to newInstance(), so the constructor call exists in one
 * place, and create() offers a static way to build the factory from the providers.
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
public final class CashAdvanceEarlyReleaseAcceptingUseCase_Factory implements Factory<CashAdvanceEarlyReleaseAcceptingUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceEarlyReleaseAcceptingUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceEarlyReleaseAcceptingUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvanceEarlyReleaseAcceptingUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceEarlyReleaseAcceptingUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Parameter order tracks the use case constructor; reordering either side breaks both get() and
   * direct callers.
   */
  public static CashAdvanceEarlyReleaseAcceptingUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceEarlyReleaseAcceptingUseCase(dispatcher, repository);
  }
}
