/*
 * Builds LoanSaveApplicationUseCase instances. get() pulls a dispatcher and a repository from
 * their providers and passes both to newInstance, which calls the use case's constructor in that
 * argument order.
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
 * No scope is recorded, so this factory never reuses a use case. The IO qualifier listed beside it
 * is taken from the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanSaveApplicationUseCase_Factory implements Factory<LoanSaveApplicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanSaveApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanSaveApplicationUseCase get() {
    // Both providers are resolved again on each call, dispatcher before repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the two providers; they are not read until get() is called.
   */
  public static LoanSaveApplicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanSaveApplicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanSaveApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanSaveApplicationUseCase(dispatcher, repository);
  }
}
