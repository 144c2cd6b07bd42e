/*
 * Supplies LoanProductListUseCase instances. get() fetches the dispatcher and the repository from
 * their providers and hands them to newInstance, which calls the use case's constructor.
 */
package com.dorvano.finance.gfloans.domain.usecase.application;

import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so every request gets its own use case. The IO qualifier is listed because
 * the constructor's dependencies carry it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanProductListUseCase_Factory implements Factory<LoanProductListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanProductListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanProductListUseCase get() {
    // Both providers are read on each call, in constructor order: dispatcher, then repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers only; reading them waits until get().
   */
  public static LoanProductListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanProductListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanProductListUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanProductListUseCase(dispatcher, repository);
  }
}
