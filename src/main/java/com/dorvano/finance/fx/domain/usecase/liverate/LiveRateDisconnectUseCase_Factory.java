/*
 * Produces LiveRateDisconnectUseCase objects from a coroutine dispatcher provider and a live-rate
 * repository provider, both held as final fields. The static create builds the factory for the
 * graph. newInstance builds the use case directly from values that are already resolved, without
 * any provider.
 */
package com.dorvano.finance.fx.domain.usecase.liverate;

import com.dorvano.finance.fx.domain.repository.LiveRateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LiveRateDisconnectUseCase_Factory implements Factory<LiveRateDisconnectUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LiveRateRepository> repositoryProvider;

  public LiveRateDisconnectUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRateDisconnectUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LiveRateDisconnectUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    return new LiveRateDisconnectUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The argument order must match the use case constructor, dispatcher then repository; get()
   * relies on this order when it forwards the two provider results.
   */
  public static LiveRateDisconnectUseCase newInstance(CoroutineDispatcher dispatcher,
      LiveRateRepository repository) {
    return new LiveRateDisconnectUseCase(dispatcher, repository);
  }
}
