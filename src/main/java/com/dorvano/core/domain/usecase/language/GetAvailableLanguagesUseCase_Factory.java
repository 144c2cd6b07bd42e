/*
 * Supplies GetAvailableLanguagesUseCase objects for Dagger. It holds a dispatcher provider and a
 * LanguageBackgroundWorker provider, resolves both on each get(), and passes them to newInstance,
 * which runs the use case constructor. With no scope in @ScopeMetadata, no instance is cached, so
 * two get() calls give two distinct use cases.
 */
package com.dorvano.core.domain.usecase.language;

import com.dorvano.core.domain.worker.impl.LanguageBackgroundWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetAvailableLanguagesUseCase_Factory implements Factory<GetAvailableLanguagesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LanguageBackgroundWorker> workerProvider;

  public GetAvailableLanguagesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageBackgroundWorker> workerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public GetAvailableLanguagesUseCase get() {
    return newInstance(dispatcherProvider.get(), workerProvider.get());
  }

  public static GetAvailableLanguagesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageBackgroundWorker> workerProvider) {
    return new GetAvailableLanguagesUseCase_Factory(dispatcherProvider, workerProvider);
  }

  /**
   * Callers that already hold both values can build the use case here without providers, passing
   * the dispatcher first and the worker second, as the constructor expects.
   */
  public static GetAvailableLanguagesUseCase newInstance(CoroutineDispatcher dispatcher,
      LanguageBackgroundWorker worker) {
    return new GetAvailableLanguagesUseCase(dispatcher, worker);
  }
}
