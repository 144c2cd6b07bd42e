/*
 * Builds LimitCheckUseCase objects for Dagger. Its get method draws a coroutine dispatcher and a
 * LimitCheckRepository from two providers and passes them to the use case constructor, producing a
 * fresh instance every time.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.limitcheck;

import com.dorvano.finance.gfbnpl.domain.repository.application.limitcheck.LimitCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LimitCheckUseCase_Factory implements Factory<LimitCheckUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Public and final like the dispatcher provider, so it stays fixed once the factory is
   * constructed.
   */
  public final Provider<LimitCheckRepository> repositoryProvider;

  public LimitCheckUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LimitCheckRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LimitCheckUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them, so lookups wait until get.
   */
  public static LimitCheckUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LimitCheckRepository> repositoryProvider) {
    return new LimitCheckUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case directly from resolved values, bypassing both providers.
   */
  public static LimitCheckUseCase newInstance(CoroutineDispatcher dispatcher,
      LimitCheckRepository repository) {
    return new LimitCheckUseCase(dispatcher, repository);
  }
}
