/*
 * Wires CalculatedStatementPeriodUseCase to its two dependencies, a CoroutineDispatcher and a
 * StatementsRepository. create wraps the providers in a new factory; get() then resolves them and
 * delegates to newInstance, which calls the use case constructor with the dispatcher first and the
 * repository second.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.StatementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CalculatedStatementPeriodUseCase_Factory implements Factory<CalculatedStatementPeriodUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<StatementsRepository> repositoryProvider;

  public CalculatedStatementPeriodUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StatementsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculatedStatementPeriodUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * A plain static alternative to the constructor that does no caching, so two calls return two
   * independent factories over the same providers.
   */
  public static CalculatedStatementPeriodUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StatementsRepository> repositoryProvider) {
    return new CalculatedStatementPeriodUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CalculatedStatementPeriodUseCase newInstance(CoroutineDispatcher dispatcher,
      StatementsRepository repository) {
    return new CalculatedStatementPeriodUseCase(dispatcher, repository);
  }
}
