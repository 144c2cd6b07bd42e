/*
 * Creates LoanConfirmApplicationUseCase instances. get() reads the dispatcher and repository
 * providers and passes their values to newInstance, which calls the use case's constructor with
 * them in that order.
 */
package com.dorvano.finance.gfloans.domain.usecase.application;

import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanConfirmApplicationUseCase_Factory implements Factory<LoanConfirmApplicationUseCase> {
  /**
   * Gives the CoroutineDispatcher passed as the first constructor argument. The IO qualifier is
   * listed in this class's qualifier metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanConfirmApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanConfirmApplicationUseCase get() {
    // Nothing is cached, so each call produces a separate use case built from whatever the two
    // providers return at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanConfirmApplicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanConfirmApplicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanConfirmApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanConfirmApplicationUseCase(dispatcher, repository);
  }
}
