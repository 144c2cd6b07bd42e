/*
 * Produces KmhStatementDateChangeConstantsUseCase objects on demand: the factory stores a
 * dispatcher provider and a repository provider, and every get() resolves both in turn and passes
 * them to newInstance for construction.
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
 * Unscoped per the empty scope metadata, so get() is reached for every request and caches nothing;
 * the qualifier metadata names the IO qualifier used by an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhStatementDateChangeConstantsUseCase_Factory implements Factory<KmhStatementDateChangeConstantsUseCase> {
  /**
   * Stored, not resolved, so a dispatcher is obtained separately for each use case built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhStatementDateChangeRepository> repositoryProvider;

  public KmhStatementDateChangeConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhStatementDateChangeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call queries both providers in order and returns a distinct use case; a null provider
   * field would raise NullPointerException here rather than at construction.
   */
  @Override
  public KmhStatementDateChangeConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that only captures the providers.
   */
  public static KmhStatementDateChangeConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhStatementDateChangeRepository> repositoryProvider) {
    return new KmhStatementDateChangeConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes resolved dependencies directly and passes them to the constructor, dispatcher first.
   */
  public static KmhStatementDateChangeConstantsUseCase newInstance(
      CoroutineDispatcher dispatcher, KmhStatementDateChangeRepository repository) {
    return new KmhStatementDateChangeConstantsUseCase(dispatcher, repository);
  }
}
