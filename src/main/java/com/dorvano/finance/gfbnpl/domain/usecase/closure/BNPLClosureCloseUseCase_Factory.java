/*
 * Supplies BNPLClosureCloseUseCase instances to Dagger. It takes a coroutine dispatcher and a
 * closure repository from two providers and passes them to the use case's constructor.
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
 * The empty scope metadata marks the binding as unscoped, so nothing is cached and every get()
 * call yields a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLClosureCloseUseCase_Factory implements Factory<BNPLClosureCloseUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLClosureRepository> repositoryProvider;

  public BNPLClosureCloseUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the dispatcher before the repository, matching the constructor's parameter order,
   * then delegates construction to newInstance.
   */
  @Override
  public BNPLClosureCloseUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLClosureCloseUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    return new BNPLClosureCloseUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved and does not touch the providers.
   */
  public static BNPLClosureCloseUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLClosureRepository repository) {
    return new BNPLClosureCloseUseCase(dispatcher, repository);
  }
}
