/*
 * Builds CashAdvanceEarlyReleaseInitUseCase objects by combining a coroutine dispatcher provider
 * with a CashAdvanceRepository provider. The providers are held unresolved until get() runs, and
 * get() passes their values to newInstance() for the constructor call. create() gives the
 * injection graph a static way to wrap the two providers in a new factory.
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
public final class CashAdvanceEarlyReleaseInitUseCase_Factory implements Factory<CashAdvanceEarlyReleaseInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceEarlyReleaseInitUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceEarlyReleaseInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers as given; a null provider is accepted here and only fails when get()
   * dereferences it.
   */
  public static CashAdvanceEarlyReleaseInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceEarlyReleaseInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CashAdvanceEarlyReleaseInitUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceEarlyReleaseInitUseCase(dispatcher, repository);
  }
}
