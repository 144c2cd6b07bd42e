/*
 * Creates BNPLDetailUseCase objects from a coroutine dispatcher and a detail repository, the same
 * repository type the header use case factory consumes.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.detail;

import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLDetailUseCase_Factory implements Factory<BNPLDetailUseCase> {
  /**
   * Held as a provider so that resolution waits until each get() call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLDetailRepository> repositoryProvider;

  public BNPLDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDetailRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a freshly constructed use case every time; the factory caches nothing.
   */
  @Override
  public BNPLDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLDetailUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDetailRepository> repositoryProvider) {
    return new BNPLDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case from arguments that are already resolved, without going through any
   * provider.
   */
  public static BNPLDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLDetailRepository repository) {
    return new BNPLDetailUseCase(dispatcher, repository);
  }
}
