/*
 * Creates CashAdvanceEarlyReleaseCompleteUseCase objects from two providers, one for a coroutine
 * dispatcher and one for a CashAdvanceRepository. get() resolves the providers lazily and hands
 * the results to newInstance(), which calls the constructor. create() is the static entry point
 * the injection graph can use to build the factory from the providers.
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
public final class CashAdvanceEarlyReleaseCompleteUseCase_Factory implements Factory<CashAdvanceEarlyReleaseCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CashAdvanceRepository> repositoryProvider;

  public CashAdvanceEarlyReleaseCompleteUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceEarlyReleaseCompleteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CashAdvanceEarlyReleaseCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CashAdvanceRepository> repositoryProvider) {
    return new CashAdvanceEarlyReleaseCompleteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold the dispatcher and repository.
   */
  public static CashAdvanceEarlyReleaseCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      CashAdvanceRepository repository) {
    return new CashAdvanceEarlyReleaseCompleteUseCase(dispatcher, repository);
  }
}
