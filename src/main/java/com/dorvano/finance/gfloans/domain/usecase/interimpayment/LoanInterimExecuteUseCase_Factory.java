/*
 * Produces LoanInterimExecuteUseCase instances from two providers, a CoroutineDispatcher one and a
 * LoanInterimRepository one. The providers are held from construction onward, and get turns them
 * into values only when an instance is requested, then passes both to newInstance for the
 * constructor call.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment;

import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped; the qualifier metadata names IO for the
 * injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanInterimExecuteUseCase_Factory implements Factory<LoanInterimExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanInterimRepository> repositoryProvider;

  public LoanInterimExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanInterimExecuteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanInterimExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanInterimRepository> repositoryProvider) {
    return new LoanInterimExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Skips the providers; the arguments reach the use case constructor in the same order,
   * dispatcher then repository.
   */
  public static LoanInterimExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanInterimRepository repository) {
    return new LoanInterimExecuteUseCase(dispatcher, repository);
  }
}
