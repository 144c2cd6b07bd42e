/*
 * Builds LiveRateConnectUseCase objects for the dependency graph from two providers: a coroutine
 * dispatcher and a live-rate repository. The graph calls create once to hold the providers. Each
 * later get() pulls one value from each provider and passes them to newInstance, which is the only
 * place the constructor is called.
 */
package com.dorvano.finance.fx.domain.usecase.liverate;

import com.dorvano.finance.fx.domain.repository.LiveRateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the IO qualifier that this binding's inputs are requested under.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LiveRateConnectUseCase_Factory implements Factory<LiveRateConnectUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LiveRateRepository> repositoryProvider;

  public LiveRateConnectUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRateConnectUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LiveRateConnectUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    return new LiveRateConnectUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LiveRateConnectUseCase newInstance(CoroutineDispatcher dispatcher,
      LiveRateRepository repository) {
    return new LiveRateConnectUseCase(dispatcher, repository);
  }
}
