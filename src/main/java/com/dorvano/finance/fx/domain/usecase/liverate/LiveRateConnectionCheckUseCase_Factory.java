/*
 * Supplies LiveRateConnectionCheckUseCase instances. create wraps a dispatcher provider and a
 * repository provider, and get() resolves both and hands them to newInstance, dispatcher first.
 * Nothing is cached here, so whether two get() calls share a dispatcher or repository depends only
 * on what the providers return.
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
public final class LiveRateConnectionCheckUseCase_Factory implements Factory<LiveRateConnectionCheckUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LiveRateRepository> repositoryProvider;

  public LiveRateConnectionCheckUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRateConnectionCheckUseCase get() {
    // The providers are read on every call rather than in the constructor, so the repository and
    // dispatcher are not resolved until a use case is actually requested.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LiveRateConnectionCheckUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    return new LiveRateConnectionCheckUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LiveRateConnectionCheckUseCase newInstance(CoroutineDispatcher dispatcher,
      LiveRateRepository repository) {
    return new LiveRateConnectionCheckUseCase(dispatcher, repository);
  }
}
