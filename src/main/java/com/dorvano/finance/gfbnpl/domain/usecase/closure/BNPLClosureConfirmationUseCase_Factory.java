/*
 * Builds BNPLClosureConfirmationUseCase objects for the dependency graph. get() takes one
 * dispatcher and one closure repository from the stored providers and hands both to the use case's
 * two-argument constructor.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.closure;

import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the IO qualifier from the core qualifiers package, and the scope
 * metadata carries no scope, so instances are not shared.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLClosureConfirmationUseCase_Factory implements Factory<BNPLClosureConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLClosureRepository> repositoryProvider;

  public BNPLClosureConfirmationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLClosureConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and takes the same two providers.
   */
  public static BNPLClosureConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    return new BNPLClosureConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The caller supplies the dispatcher and repository directly and gets a new use case on each
   * call.
   */
  public static BNPLClosureConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLClosureRepository repository) {
    return new BNPLClosureConfirmationUseCase(dispatcher, repository);
  }
}
