/*
 * Provides KmhStatementDateChangeConfirmationUseCase instances to the injection graph by keeping a
 * dispatcher provider and a statement-date-change repository provider, resolving both on each
 * get() call, and constructing the use case through newInstance.
 */
package com.dorvano.finance.gfkmh.domain.usecase.statementdatechange;

import com.dorvano.finance.gfkmh.domain.repository.statementdatechange.KmhStatementDateChangeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding unscoped, so each injection site receives its own
 * instance; the qualifier entry records the IO qualifier on an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhStatementDateChangeConfirmationUseCase_Factory implements Factory<KmhStatementDateChangeConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed to the statement-date-change repository that this factory and the constants factory both
   * inject.
   */
  public final Provider<KmhStatementDateChangeRepository> repositoryProvider;

  public KmhStatementDateChangeConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhStatementDateChangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Looks up the dispatcher, then the repository, at call time rather than at construction, and
   * builds a new use case with them every time.
   */
  @Override
  public KmhStatementDateChangeConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhStatementDateChangeConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhStatementDateChangeRepository> repositoryProvider) {
    return new KmhStatementDateChangeConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from already-resolved values, so it can be called without any providers;
   * get() funnels through here.
   */
  public static KmhStatementDateChangeConfirmationUseCase newInstance(
      CoroutineDispatcher dispatcher, KmhStatementDateChangeRepository repository) {
    return new KmhStatementDateChangeConfirmationUseCase(dispatcher, repository);
  }
}
