/*
 * Makes LiveRateUseCase objects for the dependency graph out of a coroutine dispatcher and a
 * live-rate repository. create keeps the two providers, get() resolves them, and newInstance calls
 * the constructor. Any change to that constructor's parameters has to be mirrored in newInstance,
 * get() and the fields.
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
 * The empty scope metadata marks the binding as unscoped, and the qualifier metadata records the
 * IO qualifier among its inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LiveRateUseCase_Factory implements Factory<LiveRateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LiveRateRepository> repositoryProvider;

  public LiveRateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LiveRateUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    return new LiveRateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LiveRateUseCase newInstance(CoroutineDispatcher dispatcher,
      LiveRateRepository repository) {
    return new LiveRateUseCase(dispatcher, repository);
  }
}
