/*
 * Builds BNPLStatementDateChangeConfirmationUseCase objects from two providers, a coroutine
 * dispatcher and a statement-date-change repository. The dependency graph calls create once to
 * keep both providers. It then calls get for each instance it needs, and get pulls current values
 * from both providers and passes them to newInstance. Callers that already hold a dispatcher and a
 * repository can call newInstance directly.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange;

import com.dorvano.finance.gfbnpl.domain.repository.statementdatechange.BNPLStatementDateChangeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLStatementDateChangeConfirmationUseCase_Factory implements Factory<BNPLStatementDateChangeConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLStatementDateChangeRepository> repositoryProvider;

  public BNPLStatementDateChangeConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLStatementDateChangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLStatementDateChangeConfirmationUseCase get() {
    // Each call asks both providers again, so whether instances share a dispatcher or repository
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLStatementDateChangeConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLStatementDateChangeRepository> repositoryProvider) {
    return new BNPLStatementDateChangeConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Holds no state, so it can be used without any factory instance.
   */
  public static BNPLStatementDateChangeConfirmationUseCase newInstance(
      CoroutineDispatcher dispatcher, BNPLStatementDateChangeRepository repository) {
    return new BNPLStatementDateChangeConfirmationUseCase(dispatcher, repository);
  }
}
