/*
 * Builds BNPLStatementDateChangeConstantsUseCase objects from a coroutine dispatcher provider and
 * a statement-date-change repository provider. It is wired the same way as its confirmation
 * counterpart: create keeps the providers, and each get fetches both values and hands them to
 * newInstance. newInstance holds no state and works without a factory.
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
public final class BNPLStatementDateChangeConstantsUseCase_Factory implements Factory<BNPLStatementDateChangeConstantsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLStatementDateChangeRepository> repositoryProvider;

  public BNPLStatementDateChangeConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLStatementDateChangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLStatementDateChangeConstantsUseCase get() {
    // The providers are queried on every call, so the scoping of their bindings decides whether
    // two use cases share a repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLStatementDateChangeConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLStatementDateChangeRepository> repositoryProvider) {
    return new BNPLStatementDateChangeConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLStatementDateChangeConstantsUseCase newInstance(
      CoroutineDispatcher dispatcher, BNPLStatementDateChangeRepository repository) {
    return new BNPLStatementDateChangeConstantsUseCase(dispatcher, repository);
  }
}
