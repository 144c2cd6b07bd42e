/*
 * Produces LoanDocumentListUseCase objects. get() resolves a CoroutineDispatcher and a
 * LoanApplicationRepository through the stored providers, then constructs the use case via
 * newInstance.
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
public final class LoanDocumentListUseCase_Factory implements Factory<LoanDocumentListUseCase> {
  /**
   * Both providers are fixed at construction and stay unchanged, so every use case from this
   * factory draws on the same two bindings.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanDocumentListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanDocumentListUseCase get() {
    // A new use case comes back on each call because no scope is recorded and no instance is kept.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanDocumentListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanDocumentListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets a caller holding a dispatcher and repository build the use case directly, in the same
   * argument order as get().
   */
  public static LoanDocumentListUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanDocumentListUseCase(dispatcher, repository);
  }
}
