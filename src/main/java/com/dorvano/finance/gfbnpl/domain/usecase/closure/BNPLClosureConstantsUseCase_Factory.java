/*
 * Creates BNPLClosureConstantsUseCase instances by resolving a coroutine dispatcher and a closure
 * repository through injected providers on each request.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.closure;

import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLClosureConstantsUseCase_Factory implements Factory<BNPLClosureConstantsUseCase> {
  /**
   * Providers are held rather than values, so each dependency is looked up anew on every get()
   * call instead of once when the factory is built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLClosureRepository> repositoryProvider;

  public BNPLClosureConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Produces a new use case per call. Whether the dispatcher and repository objects are shared
   * between calls depends on how their providers are bound.
   */
  @Override
  public BNPLClosureConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLClosureConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLClosureRepository> repositoryProvider) {
    return new BNPLClosureConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct constructor call used by get(); the argument order must match the use case's
   * constructor.
   */
  public static BNPLClosureConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLClosureRepository repository) {
    return new BNPLClosureConstantsUseCase(dispatcher, repository);
  }
}
