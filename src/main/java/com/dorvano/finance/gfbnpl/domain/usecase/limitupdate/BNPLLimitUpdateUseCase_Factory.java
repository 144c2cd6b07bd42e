/*
 * Produces BNPLLimitUpdateUseCase objects through two stored providers, one for a coroutine
 * dispatcher and one for the limit-update repository. create is the static entry point that builds
 * this factory. get turns the providers' current values into a new use case through newInstance.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate;

import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLLimitUpdateUseCase_Factory implements Factory<BNPLLimitUpdateUseCase> {
  /**
   * Read on each get call; the factory keeps no copy of the dispatcher it returns.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLLimitUpdateRepository> repositoryProvider;

  public BNPLLimitUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLLimitUpdateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLLimitUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    return new BNPLLimitUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLLimitUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLLimitUpdateRepository repository) {
    // Does the real construction without touching any provider, so callers that already hold both
    // values can use it directly.
    return new BNPLLimitUpdateUseCase(dispatcher, repository);
  }
}
