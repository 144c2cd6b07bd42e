/*
 * Hands out BNPLLimitUpdateConstantsUseCase objects. It holds providers for a coroutine dispatcher
 * and a limit-update repository. get resolves both at call time and passes them to newInstance in
 * that fixed order, which matches the use case constructor's parameter order.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate;

import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the IO qualifier, recording that a dependency here is requested
 * under that qualifier, so the graph must hold a binding for it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLLimitUpdateConstantsUseCase_Factory implements Factory<BNPLLimitUpdateConstantsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLLimitUpdateRepository> repositoryProvider;

  public BNPLLimitUpdateConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLLimitUpdateConstantsUseCase get() {
    // Both providers are resolved on every get, not when the factory is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLLimitUpdateConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    return new BNPLLimitUpdateConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLLimitUpdateConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLLimitUpdateRepository repository) {
    return new BNPLLimitUpdateConstantsUseCase(dispatcher, repository);
  }
}
