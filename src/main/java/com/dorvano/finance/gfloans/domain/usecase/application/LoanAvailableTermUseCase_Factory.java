/*
 * Creates LoanAvailableTermUseCase instances. get() pulls a CoroutineDispatcher and a
 * LoanApplicationRepository from their providers and hands both to newInstance, which calls the
 * use case's constructor.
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
 * No scope is recorded, so every get() builds a fresh use case. The IO qualifier recorded next to
 * it belongs to the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanAvailableTermUseCase_Factory implements Factory<LoanAvailableTermUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanApplicationRepository> repositoryProvider;

  public LoanAvailableTermUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanAvailableTermUseCase get() {
    // The providers are read in constructor order, dispatcher first and repository second, and
    // both are asked again on every call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanAvailableTermUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanApplicationRepository> repositoryProvider) {
    return new LoanAvailableTermUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanAvailableTermUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanApplicationRepository repository) {
    return new LoanAvailableTermUseCase(dispatcher, repository);
  }
}
