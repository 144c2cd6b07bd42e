/*
 * Creates LiveRateInitialsUseCase objects by pairing a coroutine dispatcher with a live-rate
 * repository. Both come from providers fixed at construction. get() asks each provider once per
 * call and returns a new use case built through newInstance, so every call yields a distinct
 * object even when the providers hand back shared values.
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
public final class LiveRateInitialsUseCase_Factory implements Factory<LiveRateInitialsUseCase> {
  /**
   * Set once in the constructor and never reassigned; get() reads it on each call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LiveRateRepository> repositoryProvider;

  public LiveRateInitialsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRateInitialsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LiveRateInitialsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LiveRateRepository> repositoryProvider) {
    return new LiveRateInitialsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LiveRateInitialsUseCase newInstance(CoroutineDispatcher dispatcher,
      LiveRateRepository repository) {
    return new LiveRateInitialsUseCase(dispatcher, repository);
  }
}
